/*
 * Binds a money record list that mixes transaction rows (type 0) and month header rows (type 1). A
 * transaction row shows the time, the title and a signed, coloured amount, and shows its
 * background image only on even positions. A header shows the month and hides its total.
 * FullSpanUtil makes type 1 rows full-span when the adapter is attached to a RecyclerView and
 * resets them on detach.
 */
package com.sw.swzs.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.lib.xutil.data.DateUtils
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.base.adapter.BaseRvMultiAdapter
import com.sw.swzs.module.djlb.widget.FullSpanUtil
import com.sw.swzs.net.bean.PlayMoneyBean
import com.sw.swzs.widegt.MultipleTextView

import java.text.SimpleDateFormat
import java.util.Locale

class PlayMoneyAdapter2(data: MutableList<PlayMoneyBean>):
    BaseRvMultiAdapter<PlayMoneyBean>(data) {

    /**
     * The itemType of each PlayMoneyBean must be 0 or 1 to pick one of these two layouts.
     */
    init {
        addItemType(0, R.layout.item_play_money)
        addItemType(1, R.layout.item_wd_history_month)
    }

    /**
     * Counts the transaction rows bound since the last header bind, so it follows the order of
     * binding, not the order of the list.
     */
    var currentIndex = 0

    override fun convert(helper: BaseViewHolder, item: PlayMoneyBean) {
        when (item.itemType) {
            0 ->{
                val formatter = SimpleDateFormat(StringFog.decrypt("", ""), Locale.CHINA)
                val date = item.createTime
                helper.setText(R.id.tv_time,formatter.format(date))
                helper.setText(R.id.tv_title,item.title)
                val amount = helper.getView<TextView>(R.id.tv_amount_gold)
                // A fundType of 2 is shown as an outflow with a minus sign and its own colour; any
                // other value is shown with a plus.
                if (item.fundType == 2){
                    amount.text = "-"+item.showAmount
                    amount.setTextColor(Color.parseColor(StringFog.decrypt("", "")))
                }else{
                    amount.text = "+"+item.showAmount
                    amount.setTextColor(Color.parseColor(StringFog.decrypt("", "")))
                }

                // This is the index in the whole data list, headers included, so the parity keeps
                // alternating across sections: index 4 shows iv_bg and index 5 hides it.
                val itemPosition = getItemPosition(item)
                val ivView = helper.itemView.findViewById<View>(R.id.iv_bg)

                if (itemPosition % 2 == 0) {
                    ivView.visibility = View.VISIBLE
                } else {
                    ivView.visibility = View.GONE
                }
                currentIndex += 1
            }
            1 -> {
                currentIndex = 0
                val dateStr = DateUtils.formatMonth(item.createTime)
                helper.setText(R.id.tv_picture_month, dateStr)
                helper.getView<MultipleTextView>(R.id.month_total_tv).visibility = View.GONE
            }
            else -> {}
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
