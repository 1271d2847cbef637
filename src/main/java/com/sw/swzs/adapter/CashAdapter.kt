/*
 * Binds one withdrawal record into a list row: its title, formatted creation time, amount to two
 * decimals, and a status label and icon chosen by the numeric status. The row also alternates its
 * background image by position. For failed withdrawals only, a throttled click opens an error
 * dialog showing the record's description.
 */
package com.sw.swzs.adapter

import android.app.Activity
import android.text.SpannableString
import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.common.exception.throttleClickWithInterval
import com.sw.lib.xutil.common.NumberFormatUtils
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.base.adapter.BaseRvAdapter
import com.sw.swzs.databinding.ItemCashBinding
import com.sw.swzs.listener.DialogOkOrNotListener
import com.sw.swzs.net.bean.CashListTotalBean
import com.sw.swzs.widegt.dialogs.ErrorPromptDialog
import java.text.SimpleDateFormat
import java.util.Locale

class CashAdapter(
    val activity: Activity,
    data: MutableList<CashListTotalBean>
) : BaseRvAdapter<CashListTotalBean, BaseViewHolder>(R.layout.item_cash, data) {

    override fun convert(holder: BaseViewHolder, bean: CashListTotalBean) {

        super.convert(holder, bean)

        val binding = ItemCashBinding.bind(holder.itemView)

        // Clearing and hiding the ad slot removes anything a recycled row still holds there, so
        // the item content shows instead.
        holder.itemView.findViewById<LinearLayout>(R.id.adLayout).removeAllViews()
        holder.setGone(R.id.adLayout, true)
        holder.setVisible(R.id.cl_item, true)

        holder.setText(R.id.tv_title, bean.title)

        holder.setText(
            R.id.tv_time,
            SimpleDateFormat(StringFog.decrypt("", ""), Locale.CHINA).format(bean.createTime)
        )
        holder.setText(R.id.tv_money, NumberFormatUtils.formatDecimal(bean.showAmount, 2))

        // Statuses 0 and 1 share the audit icon. A status outside 0 to 3 sets nothing here, so the
        // row keeps the text and icon it had before.
        when (bean.status) {
            0 -> {
                holder.setText(R.id.tv_status, StringFog.decrypt("", ""))
                holder.setImageResource(R.id.icon_problem, R.mipmap.withdraw_audit_lable_icon)
            }

            1 -> {
                holder.setText(R.id.tv_status, StringFog.decrypt("", ""))
                holder.setImageResource(R.id.icon_problem, R.mipmap.withdraw_audit_lable_icon)
            }

            2 -> {
                var str = StringFog.decrypt("", "")

                try {
                    // The commission is appended only when it parses to a number above zero. A
                    // non-numeric value throws, is caught, and leaves the base text unchanged.
                    if(!bean.commission.isNullOrBlank() && bean.commission.toDouble() > 0){
                        str += String.format(StringFog.decrypt("", ""),bean.commission)
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }

                val spanString = SpannableString(str)

                holder.setText(R.id.tv_status, spanString)
                holder.setImageResource(R.id.icon_problem, R.mipmap.withdraw_sucess_lable_icon)
            }

            3 -> {
                holder.setText(R.id.tv_status, StringFog.decrypt("", ""))
                holder.setImageResource(R.id.icon_problem, R.mipmap.withdraw_fail_lable_icon)
            }
        }

        // The background is shown on every other row
        val layoutPosition = getItemPosition(bean)
        val bgImageView = holder.itemView.findViewById<View>(R.id.iv_bg)
        // The index is the bean's place in the data, so the first row (0) hides the background and
        // the second row (1) shows it.
        if (layoutPosition % 2 == 0) {
            bgImageView.visibility = View.GONE
        } else {
            bgImageView.visibility = View.VISIBLE
        }

        binding.clItem.throttleClickWithInterval {
            // Only status 3 reacts to a click; rows with any other status ignore it.
            if ((bean.status == 3)) {
                ErrorPromptDialog(
                    activity,
                    if (bean.desc.isNullOrEmpty()) StringFog.decrypt("", "") else bean.desc,
                    object : DialogOkOrNotListener {
                        // Both callbacks are left empty, so the dialog reports nothing back to the
                        // adapter.
                        override fun onCancel() {

                        }

                        override fun onNotOk() {

                        }
                    }
                ).show()
            }
        }
    }

}
