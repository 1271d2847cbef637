/*
 * Shows a list of FansBean rows whose look depends on the adapter-wide type and on each item's
 * isSuperior flag. Type 0 hides the price area, and type 1 shows the master reward amount. The
 * isSuperior block runs after both, so its visibility choices win.
 */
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

    /**
     * Read on every convert call; any value other than 0 or 1, including null, leaves the tag
     * image and price area as the recycled view last had them.
     */
    var type: Int? = null

    override fun convert(helper: BaseViewHolder, data: FansBean) {
        val binding = FansItemBinding.bind(helper.itemView)
        binding.run {
            statusLevelTv.text = data.showName
            GlideUtils.loadImageCenterCrop(
                context, data.avatar, userAvatarIv,
                R.mipmap.ic_setting_avatar, R.mipmap.ic_setting_avatar
            )
            userNameTv.text = data.nickname
            userIdTv.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") + data.wxUserId

            if (type == 0) {
                llPrice.visibility = View.GONE
                ivTag.setImageResource(R.mipmap.bg_me_extend)
            }

            if (type == 1) {
                statusLevelTv.visibility = View.GONE
                lableIv.visibility = View.GONE
                ivTag.setImageResource(R.mipmap.bg_me_master)
                llPrice.visibility = View.VISIBLE
                tvMoney.text = "${data.masterRewardAmount}"
            }
        }

        // Example: type 1 with isSuperior false hides statusLevelTv and then shows it again here,
        // and ivTag gets the master image but is hidden. Only superior rows show ivTag.
        if (data.isSuperior) {
            binding.ivTag.visibility = View.VISIBLE
            binding.statusLevelTv.visibility = View.GONE
            binding.llPrice.visibility = View.GONE
        } else {
            binding.ivTag.visibility = View.GONE
            binding.statusLevelTv.visibility = View.VISIBLE
        }
    }
}
