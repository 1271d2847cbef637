/*
 * Shows VideoGraphicBean items as video cards in one of two layouts, chosen once by moreList.
 * convert picks the generated binding that matches that layout. Both branches fill the same-named
 * views in the same way: study count, total, title and cover image, a hot icon only when topType
 * is 1, and a hidden study count when it is null or 0. A change to one branch therefore usually
 * has to be made in the other too.
 */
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

/**
 * moreList chooses the layout passed to the base constructor, so it stays fixed for the adapter's
 * life. convert's branch on it must bind the class that matches that layout.
 */
class ClassVideoAdapter(data: List<VideoGraphicBean>, val moreList: Boolean = false) : BaseRvAdapter<VideoGraphicBean, BaseViewHolder>(if (moreList) R.layout.video_more_item else R.layout.video_item, data) {

    override fun convert(holder: BaseViewHolder, item: VideoGraphicBean) {
        if (!moreList) {
            VideoItemBinding.bind(holder.itemView).run {

                studyNumTv.text = "${StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")}${item.studyNum}"

                videoStudyTotalTv.text = "${item.totalNum}${StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")}"

                videoTitleTv.text = item.title

                GlideUtils.loadImageWithDefault(context, item.courseIconUrl, videoImageIv, com.sw.common.R.dimen.dp_9.dpToPx(), R.mipmap.wallet_withdraw_btn_icon)

                // Both cases set the drawables explicitly. A recycled row that last held a topType
                // 1 item loses the hot icon when it is rebound to any other item.
                when (item.topType) {
                    1 -> videoStudyTotalTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.hot_icon, 0, 0, 0)
                    else -> videoStudyTotalTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }

                // Only null and 0 hide the count; any other value, negatives included, shows it.
                when (item.studyNum) {
                    null, 0 -> studyNumTv.visibility = View.GONE
                    else -> studyNumTv.visibility = View.VISIBLE
                }
            }
        } else {
            VideoMoreItemBinding.bind(holder.itemView).run {

                studyNumTv.text = "${StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")}${item.studyNum}"

                videoStudyTotalTv.text = "${item.totalNum}${StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")}"

                videoTitleTv.text = item.title

                GlideUtils.loadImageWithDefault(context, item.courseIconUrl, videoImageIv, com.sw.common.R.dimen.dp_9.dpToPx(), R.mipmap.wallet_withdraw_btn_icon)

                when (item.topType) {
                    1 -> videoStudyTotalTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.hot_icon, 0, 0, 0)
                    else -> videoStudyTotalTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }

                when (item.studyNum) {
                    null, 0 -> studyNumTv.visibility = View.GONE
                    else -> studyNumTv.visibility = View.VISIBLE
                }
            }
        }

    }

}
