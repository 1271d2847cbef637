/*
 * Fills each daily bill row of a list. The row's view is bound to DayBillItemBinding, and five
 * fields of the DayBillBean.ListDTO item, from creation date to reward amount, are shown through
 * setContentText.
 */
package com.sw.swzs.module.djlb.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.swzs.R
import com.sw.swzs.base.adapter.BaseRvAdapter
import com.sw.swzs.databinding.DayBillItemBinding
import com.sw.swzs.net.bean.DayBillBean

class DayBillItemAdapter(items: MutableList<DayBillBean.ListDTO>) :
    BaseRvAdapter<DayBillBean.ListDTO, BaseViewHolder>(R.layout.day_bill_item, items) {
    override fun convert(helper: BaseViewHolder, item: DayBillBean.ListDTO) {
        // The binding is rebuilt from the holder's itemView on every convert call, so a recycled
        // row gets all five fields overwritten.
        val binding = DayBillItemBinding.bind(helper.itemView)
        binding.run {
            dayBillTimeTv.setContentText(item.createDate)
            dayBillTotalAmountTv.setContentText(item.total)
            dayBillInviteNewTv.setContentText(item.inviteAmount)
            dayBillDirectGradingTv.setContentText(item.subsidyAmount)
            dayBillLateralRewardTv.setContentText(item.rewardAmount)
        }
    }
}
