/*
 * Fills each team member row with the member's level name in an italic asset typeface, the avatar,
 * the nickname and the user id, and always makes the status area visible.
 */
package com.sw.swzs.module.djlb.adapter

import android.graphics.Typeface
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.common.utils.GlideUtils
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.base.adapter.BaseRvAdapter
import com.sw.swzs.databinding.TeamMemberItemBinding
import com.sw.swzs.net.bean.TeamListBean

class TeamItemAdapter(items: MutableList<TeamListBean.TeamAllListDTO>) :
    BaseRvAdapter<TeamListBean.TeamAllListDTO, BaseViewHolder>(R.layout.team_member_item, items) {

    override fun convert(helper: BaseViewHolder, data: TeamListBean.TeamAllListDTO) {
        val binding = TeamMemberItemBinding.bind(helper.itemView)
        binding.run {
            statusLayout.visibility = View.VISIBLE
            statusLevelTv.setTypeface(
                Typeface.createFromAsset(context.assets, StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")),
                Typeface.ITALIC
            )
            statusLevelTv.text = "${data.showName} "
            if (!data.avatar.isNullOrEmpty()) {
                GlideUtils.loadImageCenterCrop(
                    context, data.avatar, userAvatarIv,
                    R.mipmap.ic_setting_avatar, R.mipmap.ic_setting_avatar
                )
            } else {
                // Clearing the view's Glide request first stops an earlier load, started for a
                // recycled row, from later replacing the default avatar.
                Glide.with(context).clear(userAvatarIv)
                userAvatarIv.setImageResource(R.mipmap.ic_setting_avatar)
            }
            userNameTv.text = data.nickname
            // The id follows a fixed StringFog prefix, and wxUserId is appended through string
            // concatenation, so a null id appears as the text null.
            userIdTv.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") + data.wxUserId
        }
    }
}
