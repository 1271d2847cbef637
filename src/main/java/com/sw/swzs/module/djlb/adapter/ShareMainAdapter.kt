/*
 * Lays out share entries as equal-width cells, each showing an icon resource and a title from its
 * ShareMainItemBean.
 */
package com.sw.swzs.module.djlb.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.swzs.R
import com.sw.swzs.base.adapter.BaseRvAdapter
import com.sw.swzs.net.bean.ShareMainItemBean

class ShareMainAdapter(data: MutableList<ShareMainItemBean>) :
    BaseRvAdapter<ShareMainItemBean, BaseViewHolder>(R.layout.item_share_main, data) {
    override fun convert(holder: BaseViewHolder, item: ShareMainItemBean) {
        super.convert(holder, item)
        holder.setImageResource(R.id.icon, item.iconRes)
        holder.setText(R.id.tv_title, item.title)
        // Items share the list's width evenly
        holder.itemView.apply {
            layoutParams = layoutParams.apply {
                // Integer division: a 1080 px wide list with 4 items gives 270 px each, while 7
                // items give 154 px each and leave 2 px unused; before the list is measured, the
                // width is 0.
                width = recyclerView.measuredWidth / itemCount
            }
        }
    }
}
