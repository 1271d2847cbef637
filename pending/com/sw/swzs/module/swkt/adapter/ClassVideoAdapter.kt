package com.sw.swzs.module.swkt.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.common.extension.dpToPx
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.base.adapter.BaseRvAdapter
import com.sw.swzs.databinding.VideoItemBinding
import com.sw.swzs.databinding.VideoMoreItemBinding
import com.sw.swzs.net.bean.VideoGraphicBean
import com.sw.swzs.utils.GlideUtils

class ClassVideoAdapter(data: List<VideoGraphicBean>, val moreList: Boolean = false) : BaseRvAdapter<VideoGraphicBean, BaseViewHolder>(if (moreList) R.layout.video_more_item else R.layout.video_item, data) {

    override fun convert(holder: BaseViewHolder, item: VideoGraphicBean) {
        if (!moreList) {
            VideoItemBinding.bind(holder.itemView).run {

                studyNum.text = "${StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")}${item.studyNum}"

                totalNum.text = "${item.totalNum}${StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")}"

                title.text = item.title

                GlideUtils.loadRoundedImage(context, item.courseIconUrl, courseIcon, dpToPx(com.sw.common.R.dimen.dp_9), R.mipmap.wallet_withdraw_btn_icon)

                when (item.topType) {
                    1 -> totalNum.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.hot_icon, 0, 0, 0)
                    else -> totalNum.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }

                when (item.studyNum) {
                    null, 0 -> studyNum.visibility = View.GONE
                    else -> studyNum.visibility = View.VISIBLE
                }
            }
        } else {
            VideoMoreItemBinding.bind(holder.itemView).run {

                studyNum.text = "${StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")}${item.studyNum}"

                totalNum.text = "${item.totalNum}${StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")}"

                title.text = item.title

                GlideUtils.loadRoundedImage(context, item.courseIconUrl, courseIcon, dpToPx(com.sw.common.R.dimen.dp_9), R.mipmap.wallet_withdraw_btn_icon)

                when (item.topType) {
                    1 -> totalNum.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.hot_icon, 0, 0, 0)
                    else -> totalNum.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }

                when (item.studyNum) {
                    null, 0 -> studyNum.visibility = View.GONE
                    else -> studyNum.visibility = View.VISIBLE
                }
            }
        }

    }

}
