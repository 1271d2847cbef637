package com.sw.swzs.module.djlb.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.common.utils.GlideUtils
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.base.adapter.BaseRvAdapter
import com.sw.swzs.databinding.FansItemBinding
import com.sw.swzs.net.bean.FansBean

class FansAdapter(items: MutableList<FansBean>) :
    BaseRvAdapter<FansBean, BaseViewHolder>(R.layout.fans_item, items) {

    var type: Int? = null

    override fun convert(helper: BaseViewHolder, data: FansBean) {
        val binding = FansItemBinding.bind(helper.itemView)
        binding.run {
            nameView.text = data.showName
            GlideUtils.loadImageCenterCrop(
                context, data.avatar, avatarView,
                R.mipmap.ic_setting_avatar, R.mipmap.ic_setting_avatar
            )
            nicknameView.text = data.nickname
            wxUserIdView.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") + data.wxUserId

            if (type == 0) {
                masterRewardContainer.visibility = View.GONE
                badgeView.setImageResource(R.mipmap.bg_me_extend)
            }

            if (type == 1) {
                nameView.visibility = View.GONE
                extraView.visibility = View.GONE
                badgeView.setImageResource(R.mipmap.bg_me_master)
                masterRewardContainer.visibility = View.VISIBLE
                masterRewardView.text = "${data.masterRewardAmount}"
            }
        }

        if (data.isSuperior) {
            binding.badgeView.visibility = View.VISIBLE
            binding.normalView.visibility = View.GONE
            binding.masterRewardContainer.visibility = View.GONE
        } else {
            binding.badgeView.visibility = View.GONE
            binding.normalView.visibility = View.VISIBLE
        }
    }
}
