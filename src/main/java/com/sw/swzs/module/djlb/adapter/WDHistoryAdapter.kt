/*
 * Shows a withdrawal history list with two row types: type 0 rows for single withdrawals and type
 * 1 rows that head a month with its total. Each withdrawal row gets a title, a formatted date, a
 * status tag image with matching text and an amount. Its background view alternates with the
 * shared itemIndex counter, which each month header resets. Attaching to a RecyclerView and
 * detaching a holder both pass view type 1 to FullSpanUtil, which ties header rows to its
 * full-span handling.
 */
package com.sw.swzs.module.djlb.adapter

import android.graphics.Color
import android.text.Spanned
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.lib.xutil.data.DateUtils
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.base.adapter.BaseRvMultiAdapter
import com.sw.swzs.module.djlb.widget.FullSpanUtil
import com.sw.swzs.net.bean.WithdrawHistoryBean
import com.sw.swzs.utils.ResUtils
import com.sw.swzs.widegt.MultipleTextView
import java.text.SimpleDateFormat
import java.util.Locale

class WDHistoryAdapter(data: MutableList<WithdrawHistoryBean>) :
    BaseRvMultiAdapter<WithdrawHistoryBean>(data) {

    // 列表项序号，用于交替显示背景；遇到月份分组时归零
    var itemIndex: Int = 0

    init {
        // These type numbers must match the itemType values of the items, because convert fills
        // only types 0 and 1.
        addItemType(0, R.layout.item_wd_history)
        addItemType(1, R.layout.item_wd_history_month)
    }

    override fun convert(helper: BaseViewHolder, item: WithdrawHistoryBean) {
        if (item.itemType == 0) {
            helper.setText(R.id.name_title_tv, item.title)
            helper.setText(
                R.id.date_tv,
                SimpleDateFormat(StringFog.decrypt("", ""), Locale.CHINA).format(item.createTime)
            )
            val desTV = helper.getView<TextView>(R.id.des_tv)
            val tagIV = helper.getView<ImageView>(R.id.iv_tag)
            // Status 0 and 1 share the audit tag icon and differ only in text. Status 2 uses the
            // success icon and status 3 the failure icon. Any other status leaves the tag and text
            // as the recycled view last had them.
            when (item.status) {
                0 -> {
                    tagIV.setImageResource(R.mipmap.withdraw_audit_lable_icon)
                    desTV.text = ResUtils.getStringById(R.string.history_withdraw_reviewed_text)
                }

                1 -> {
                    tagIV.setImageResource(R.mipmap.withdraw_audit_lable_icon)
                    desTV.text = ResUtils.getStringById(R.string.history_withdraw_audit_text)
                }


                2 -> {
                    tagIV.setImageResource(R.mipmap.withdraw_sucess_lable_icon)
                    val stringBuffer = StringBuffer(StringFog.decrypt("", ""))
                    try {
                        if (!item.commission.isNullOrBlank() && item.commission?.toDouble()!! > 0.0) {
                            stringBuffer.append(
                                String.format(StringFog.decrypt("", ""), item.commission)
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    desTV.text = stringBuffer.toString()
                }

                3 -> {
                    tagIV.setImageResource(R.mipmap.withdraw_fail_lable_icon)
                    StringFog.decrypt("", "")
                    val ssb =
                        SpannableString(StringFog.decrypt("", ""))
                    // The color runs from character 5 up to but not including character 12, so the
                    // text must be at least 12 characters long or setSpan throws.
                    ssb.setSpan(
                        ForegroundColorSpan(
                            Color.parseColor(StringFog.decrypt("", ""))
                        ),
                        5,
                        12,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                    desTV.text = ssb
                }
            }
            val goldTv = helper.getView<MultipleTextView>(R.id.gold_tv)

            // 背景高亮状态
            helper.itemView.tag = item
            val bgView = helper.itemView.findViewById<View>(R.id.iv_bg)
            // For example, after a header resets the counter, the next row bound has index 0 and
            // hides the background, and the one after shows it. The count follows the order in
            // which rows are bound, not their list position.
            if (itemIndex % 2 == 0) {
                bgView.visibility = View.GONE
            } else bgView.visibility = View.VISIBLE
            itemIndex++
            goldTv.setContentText(item.showAmount)
        } else if (item.itemType == 1) {
            itemIndex = 0
            helper.setText(R.id.tv_picture_month, DateUtils.formatMonth(item.createTime))
            val goldTv = helper.getView<MultipleTextView>(R.id.month_total_tv)
            goldTv.setContentText(item.monthAmount)
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        FullSpanUtil.resetFullSpan(holder, this, 1)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        FullSpanUtil.setFullSpan(recyclerView, this, 1)
    }
}
