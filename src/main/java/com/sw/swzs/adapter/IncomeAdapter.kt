/*
 * Fills income-list rows from IncomeBean records with the same clearing, text and gold-value steps
 * as the gold-income adapter, but uses the item_income_list layout. The background image follows
 * the opposite pattern here: it is hidden on even positions and shown on odd ones.
 */
package com.sw.swzs.adapter

import android.app.Activity
import android.view.View
import android.widget.LinearLayout

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.common.utils.GlobalUtils
import com.sw.lib.xutil.common.NumberFormatUtils
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.base.adapter.BaseRvAdapter
import com.sw.swzs.net.bean.IncomeBean

import java.text.SimpleDateFormat
import java.util.Locale

class IncomeAdapter(val activity: Activity, data: MutableList<IncomeBean>): BaseRvAdapter<IncomeBean, BaseViewHolder>(R.layout.item_income_list, data){

    override fun convert(holder: BaseViewHolder, item: IncomeBean) {
        val adLayout = holder.itemView.findViewById<LinearLayout>(R.id.adLayout)
        adLayout.removeAllViews()
        holder.setGone(R.id.adLayout, true)
        holder.setVisible(R.id.cl_item, true)
        // The formatter is rebuilt on every bind, from a pattern returned by StringFog.
        val simp = SimpleDateFormat(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), Locale.CHINA)
        holder.setText(R.id.tv_time, simp.format(item.createTime))
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_amount, StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")+NumberFormatUtils.formatAmount(item.showAmount,2)+"")
        // The gold value is the whole-number result of doubleMoneyToInt on showAmount, with a plus
        // sign in front.
        holder.setText(R.id.tv_amount_gold, "+"+GlobalUtils.doubleMoneyToInt(item.showAmount.toDouble()))
        // Background image is shown on every other row
        val position = getItemPosition(item)
        // The pattern is inverted compared with the gold adapters. Index 0 hides the background
        // image and index 1 shows it.
        val ivBg = holder.itemView.findViewById<View>(R.id.iv_bg)
        if (position  % 2 == 0) {
            ivBg.visibility = View.GONE
        } else {
            ivBg.visibility = View.VISIBLE
        }
    }
}
