/*
 * Fills rows from CashListTotalBean records, using the same item_gold_income layout as the income
 * list. The steps match that adapter except for the gold column. There it is prefixed with a minus
 * sign and given a text colour parsed from a StringFog string. The background image is shown on
 * even list positions.
 */
package com.sw.swzs.adapter

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.common.utils.GlobalUtils
import com.sw.lib.xutil.common.NumberFormatUtils
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.base.adapter.BaseRvAdapter
import com.sw.swzs.net.bean.CashListTotalBean

import java.text.SimpleDateFormat
import java.util.Locale

class GoldOutlayAdapter(val activity: Activity, data: MutableList<CashListTotalBean>) :
    BaseRvAdapter<CashListTotalBean, BaseViewHolder>(R.layout.item_gold_income,data) {
    override fun convert(holder: BaseViewHolder, item: CashListTotalBean) {
        val adLayout = holder.itemView.findViewById<LinearLayout>(R.id.adLayout)
        adLayout.removeAllViews()
        holder.setGone(R.id.adLayout, true)
        holder.setVisible(R.id.cl_item, true)
        val simp = SimpleDateFormat(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), Locale.CHINA)
        holder.setText(R.id.tv_time, simp.format(item.createTime))
        holder.setText(R.id.tv_title, item.title)
        holder.setText(
            R.id.tv_amount,
            StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") + NumberFormatUtils.formatAmount(item.showAmount, 2) + ""
        )
        // The gold TextView is fetched directly because both its text and its colour are set
        // below.
        val tvGold = holder.getView<TextView>(R.id.tv_amount_gold)
        tvGold.text = "-" + GlobalUtils.doubleMoneyToInt(
            item.showAmount.toDouble()
        )
        // The colour is parsed and applied on every bind, so every row of this adapter gets the
        // same gold text colour. Color.parseColor throws IllegalArgumentException if the string is
        // not a recognised colour.
        tvGold.setTextColor(Color.parseColor(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")))
        // Background image is shown on every other row
        val position = getItemPosition(item)
        val ivBg = holder.itemView.findViewById<View>(R.id.iv_bg)
        // For example, items at index 0 and 2 show the background image and the item at index 1
        // hides it.
        if (position % 2 == 0) {
            ivBg.visibility = View.VISIBLE
        } else {
            ivBg.visibility = View.GONE
        }
    }
}
