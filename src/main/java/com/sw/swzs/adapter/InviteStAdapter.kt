/*
 * Fills invite-condition rows with a title, a reward description and a reward amount shown in a
 * MultipleTextView. Even rows get a background colour parsed from a StringFog string.
 */
package com.sw.swzs.adapter

import android.graphics.Color

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.lib.xutil.common.NumberFormatUtils
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.base.adapter.BaseRvAdapter
import com.sw.swzs.net.bean.InviteTotalBean
import com.sw.swzs.widegt.MultipleTextView

class InviteStAdapter(data: MutableList<InviteTotalBean.ConditionListDTO>) :
    BaseRvAdapter<InviteTotalBean.ConditionListDTO, BaseViewHolder>(R.layout.item_invite_st, data) {
    override fun convert(holder: BaseViewHolder, item: InviteTotalBean.ConditionListDTO) {
        super.convert(holder, item)
        // Even rows get a highlighted background
        if (holder.position % 2 == 0) {
            holder.setBackgroundColor(R.id.ll_bg, Color.parseColor(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")));
        }
       holder.setText(R.id.tv_title,item.title)
       holder.setText(R.id.tv_desc,item.rewardDesc)
        // The view is declared nullable, so the content text is set only when it is found. The
        // amount is formatted by formatRewardAmount and prefixed with a plus sign.
        val tvGold: MultipleTextView? = holder.getView(R.id.tv_money)
        tvGold?.setContentText("+" + NumberFormatUtils.formatRewardAmount(item.rewardAmount))
    }
}
