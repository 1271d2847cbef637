/*
 * Shows VideoGraphicBean items as graphic_item rows. convert sets the study count, total, title
 * and cover image, then decides per item about the total's drawable, the study-count label and the
 * divider.
 */
package com.sw.swzs.module.swkt.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.common.extension.dpToPx
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.base.adapter.BaseRvAdapter
import com.sw.swzs.databinding.GraphicItemBinding
import com.sw.swzs.net.bean.VideoGraphicBean
import com.sw.swzs.utils.GlideUtils

class ClassGraphicAdapter(data: List<VideoGraphicBean>) : BaseRvAdapter<VideoGraphicBean, BaseViewHolder>(R.layout.graphic_item, data) {

    override fun convert(holder: BaseViewHolder, item: VideoGraphicBean) {
        GraphicItemBinding.bind(holder.itemView).run {

            studyNumTv.text = "${StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")}${item.studyNum}"

            graphicStudyTotalTv.text = "${item.totalNum}${StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")}"

            graphicTitleTv.text = item.title

            // The size argument is the common module's dp_7 dimension, converted by dpToPx, and
            // graphic_default_icon is the default image.
            GlideUtils.loadImageWithDefault(context, item.courseIconUrl, graphicImageIv, com.sw.common.R.dimen.dp_7.dpToPx(), R.mipmap.graphic_default_icon)

            // only top items keep the layout's drawable
            if (item.topType != 1) {
                graphicStudyTotalTv.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
            }

            // A null or zero count hides the label, so the text set above is not shown for those
            // values.
            when(item.studyNum) {
                null,0 -> studyNumTv.visibility = View.GONE
                else -> studyNumTv.visibility = View.VISIBLE
            }

            // The divider is hidden on the row whose item equals data's last element. The size
            // check keeps data[size - 1] from indexing an empty list.
            if (data.size > 0 && data[data.size - 1] == item) splitView.visibility = View.GONE

        }

    }

}
