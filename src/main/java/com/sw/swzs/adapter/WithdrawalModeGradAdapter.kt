/*
 * Binds one withdrawal amount option into a grid cell built from layout_withdrawal_grade_item. The
 * grid adapter base class calls bindView once per item, and bindView fills in the amount, shows or
 * hides the remark, and styles the amount box according to the item's isSelect flag.
 */
package com.sw.swzs.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.sw.lib.xutil.resources.ResUtils
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.net.bean.WithdrawalCfgBean
import com.sw.swzs.widegt.MultipleTextView

class WithdrawalModeGradAdapter(val context: Context) :
    CustomGradViewAdapter<WithdrawalCfgBean.WithdrawalListBean>(
        context,
        R.layout.layout_withdrawal_grade_item
    ) {


    /**
     * The !! on v means a null cell view throws before anything is bound.
     */
    override fun bindView(v: View?, t: WithdrawalCfgBean.WithdrawalListBean, position: Int) {
        val remarkView = v!!.findViewById<TextView>(R.id.tv_remark)
        val amountView = v.findViewById<MultipleTextView>(R.id.mtv_amount)
        var amt = StringFog.decrypt("", "")
        amt = StringFog.decrypt("", "") + getItemLabel()
        amountView.setContentText(t.amount.toString())

        // TextUtils.isEmpty treats null and "" alike, so either value hides the remark with GONE,
        // which also removes its space.
        if (TextUtils.isEmpty(t.remark)) {
            remarkView.visibility = View.GONE
        } else {
            remarkView.visibility = View.VISIBLE
            remarkView.text = t.remark
        }


        // Both branches set content colour, suffix colour and background, so a reused cell never
        // keeps the previous item's styling.
        if (!t.isSelect) {
            amountView.setContentTextColor(ResUtils.getColor(R.color.withdrawal_content_text_color_select))
            amountView.setSuffixTextColor(ResUtils.getColor(R.color.withdrawal_suffix_text_color_select))
            amountView.setBackgroundResource(R.drawable.bg_share_unselected)
        } else {
            amountView.setContentTextColor(ResUtils.getColor(R.color.withdrawal_content_text_color_unselect))
            amountView.setSuffixTextColor(ResUtils.getColor(R.color.withdrawal_suffix_text_color_unselect))
            amountView.setBackgroundResource(R.drawable.bg_share_selected)
        }


    }


}
