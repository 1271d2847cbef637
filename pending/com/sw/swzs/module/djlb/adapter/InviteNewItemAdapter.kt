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
            rewardAmount.setContentText(item.rewardAmount)
            createTime.setContentText(item.createTime)
            apprenticeWxUserId.setContentText(item.apprenticeWxUserId)
            desc.setContentText(item.desc)
        }
    }
}
