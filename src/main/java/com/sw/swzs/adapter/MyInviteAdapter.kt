/*
 * Fills rows of a user's invite list with name, id, reward amount, unit and avatar. The VIP label
 * is always hidden. The divider line is hidden only on the last row.
 */
package com.sw.swzs.adapter

import android.text.TextUtils
import android.view.View

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.swzs.App
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.base.adapter.BaseRvAdapter
import com.sw.swzs.net.bean.MyInviteBean
import com.sw.swzs.utils.GlideUtils
import com.sw.swzs.widegt.RadiusImageView

class  MyInviteAdapter(data: MutableList<MyInviteBean.AprtListDTO>):
BaseRvAdapter<MyInviteBean.AprtListDTO, BaseViewHolder>(R.layout.item_my_invite,data) {

    /**
     * Starts at -1 and is replaced through updateInviteType.
     */
    var inviteType = -1
    override fun convert(holder: BaseViewHolder, item: MyInviteBean.AprtListDTO) {
        super.convert(holder, item)
        holder.setText(R.id.tv_user_name,item.userName)
        holder.setText(R.id.tv_user_id,StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")+item.wxUserId)
        holder.setText(R.id.tv_money,"${item.masterRewardAmount}")
        holder.setText(R.id.tv_unit,StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
        holder.setGone(R.id.tv_user_vip, true);
        val avatarView = holder.itemView.findViewById<View>(R.id.icon_user) as RadiusImageView
        // An empty or null avatar shows the bundled default image directly. Any other value is
        // loaded with that same image as the fallback. Both use the application context rather
        // than an Activity.
        if (!TextUtils.isEmpty(item.avatar)){
            GlideUtils.loadImageWithDefault(App.getContext(),item.avatar,avatarView, -1, R.mipmap.ic_setting_avatar)
        }else{
            GlideUtils.loadResourceImage(App.getContext(),R.mipmap.ic_setting_avatar,avatarView)
        }
        val viewLine = holder.getView<View>(R.id.view_line)
        // With three items, only the row at layoutPosition 2 equals itemCount - 1, so only that
        // row hides its divider.
        if (holder.layoutPosition == itemCount - 1){
            viewLine.visibility = View.GONE
        }else{
            viewLine.visibility = View.VISIBLE
        }
    }

    fun updateInviteType(invuteType:Int){
        inviteType = invuteType
    }

}
