/*
 * Fills each invite reward record row: the item's reward amount, creation time, apprentice user id
 * and description go to four views through setContentText on a newly bound InviteNewItemBinding.
 */
package com.sw.swzs.module.djlb.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.swzs.R
import com.sw.swzs.base.adapter.BaseRvAdapter
import com.sw.swzs.databinding.InviteNewItemBinding
import com.sw.swzs.net.bean.EarningsInviteRecordBean

class InviteNewItemAdapter(items: MutableList<EarningsInviteRecordBean.ListDTO>) :
    BaseRvAdapter<EarningsInviteRecordBean.ListDTO, BaseViewHolder>(R.layout.invite_new_item, items) {
    override fun convert(helper: BaseViewHolder, item: EarningsInviteRecordBean.ListDTO) {
        val binding = InviteNewItemBinding.bind(helper.itemView)
        binding.run {
            // Every field is written on each bind, so no value from a recycled row survives.
            rewardTv.setContentText(item.rewardAmount)
            wdTimeTv.setContentText(item.createTime)
            apprenticeVipIdTv.setContentText(item.apprenticeWxUserId)
            rewardDesTv.setContentText(item.desc)
        }
    }
}
