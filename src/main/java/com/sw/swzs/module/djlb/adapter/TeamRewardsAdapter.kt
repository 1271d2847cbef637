/*
 * Binds each team reward record into the team_rewards_item layout by filling four text views with
 * the reward amount, the withdrawing user's id, the lower-level user's id and the creation time.
 */
package com.sw.swzs.module.djlb.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.swzs.R
import com.sw.swzs.base.adapter.BaseRvAdapter
import com.sw.swzs.databinding.TeamRewardsItemBinding
import com.sw.swzs.net.bean.TeamRecordBean

/**
 * 团队奖励记录
 */
class TeamRewardsAdapter(data: List<TeamRecordBean.ListDTO>) :
    BaseRvAdapter<TeamRecordBean.ListDTO, BaseViewHolder>(
        R.layout.team_rewards_item,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: TeamRecordBean.ListDTO) {
        // The binding is rebuilt from the recycled item view on every bind, so the adapter keeps
        // no binding per holder.
        val viewBinding = TeamRewardsItemBinding.bind(helper.itemView)
        viewBinding.apply {
            teamRewardAmountTv.setContentText(item.rewardAmount)
            teamRewardWdUserTv.setContentText(item.withdrawWxUserId)
            teamRewardLowerUserTv.setContentText(item.nextWxUserId)
            teamRewardWdTimeTv.setContentText(item.createTime)
        }
    }
}
