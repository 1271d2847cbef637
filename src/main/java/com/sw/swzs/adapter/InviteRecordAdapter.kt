/*
 * Fills invite-reward rows with a title, the creation time exactly as received, and a plus-signed
 * reward amount. The status view is hidden on every row.
 */
package com.sw.swzs.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.swzs.R
import com.sw.swzs.base.adapter.BaseRvAdapter
import com.sw.swzs.net.bean.InviteRecordBean

class InviteRecordAdapter(data: MutableList<InviteRecordBean.ListDTO>) :
    BaseRvAdapter<InviteRecordBean.ListDTO, BaseViewHolder>(R.layout.item_invite_record, data) {
    override fun convert(holder: BaseViewHolder, item: InviteRecordBean.ListDTO) {
        super.convert(holder, item)
        holder.setText(R.id.item_title, item.title)
        holder.setText(R.id.item_desc, item.createTime)
        // rewardAmount is appended in its own string form, with no number formatting. A reward of
        // 5 shows as "+5".
        val amount = "+"+item.rewardAmount+""
        holder.setText(R.id.tv_money, amount)
        holder.setGone(R.id.tv_status, true)
    }
}
