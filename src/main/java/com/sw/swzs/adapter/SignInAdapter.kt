/*
 * Binds daily sign-in cells. A signed day (signFlag 1) is dimmed and gets a checked icon. An
 * unsigned day shows its reward scaled by a fixed factor and truncated, and the seventh day gets
 * its own icon. The unsigned cell whose day matches signDay is highlighted.
 */
package com.sw.swzs.adapter

import android.annotation.SuppressLint
import android.graphics.Color

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.base.adapter.BaseRvAdapter
import com.sw.swzs.databinding.ItemSignInLayoutBinding
import com.sw.swzs.net.bean.SignEverydayBean

import java.math.BigDecimal
import java.math.RoundingMode

class SignInAdapter(data: MutableList<SignEverydayBean>,day:Int) :
    BaseRvAdapter<SignEverydayBean, BaseViewHolder>(R.layout.item_sign_in_layout, data) {

    /**
     * The day number to highlight; a change here only repaints rows that are bound after it.
     */
    var signDay = day

    @SuppressLint("")
    override fun convert(holder: BaseViewHolder, item: SignEverydayBean) {
        super.convert(holder, item)
        val binding = ItemSignInLayoutBinding.bind(holder.itemView)

        if (item.signFlag == 1) {
            //已签到
            binding.tvDayIcon.setImageResource(R.mipmap.sign_item_set_yes)
            binding.tvDayIcon.alpha = 0.5f
            binding.signYnTv.text = StringFog.decrypt("", "")
            binding.signYnTv.alpha = 0.5f
            binding.nameTv.text = "${item.signDays}"
            binding.nameTv.alpha = 0.5f
        } else {
            if (7 ==  item.signDays){
                binding.tvDayIcon.setImageResource(R.mipmap.sign_seven_day_icon)
            }else{
                binding.tvDayIcon.setImageResource(R.mipmap.sign_item_set_no)
            }

            // Both operands are built from strings, so the decimal digits as printed are
            // multiplied exactly. A non-numeric string makes the constructor throw
            // NumberFormatException.
            val BigDecimal1 = BigDecimal(item.rewardAmount.toString())
            val BigDecimal2 = BigDecimal(StringFog.decrypt("", ""))
            var mul = BigDecimal1.multiply(BigDecimal2)
            // Scale 0 with RoundingMode.DOWN drops the fraction toward zero, so 12.9 becomes 12.
            mul = BigDecimal(mul.toString()).setScale(0, RoundingMode.DOWN)
            binding.signYnTv.text = mul.toString()
            binding.nameTv.text = "${item.signDays}"
            if (signDay == item.signDays) {
                binding.imItemSign.setImageResource(R.mipmap.sign_red_bg_icon)
                binding.signYnTv.setTextColor(Color.parseColor(StringFog.decrypt("", "")))
                binding.nameTv.setTextColor(Color.parseColor(StringFog.decrypt("", "")))
            }
        }
    }
}
