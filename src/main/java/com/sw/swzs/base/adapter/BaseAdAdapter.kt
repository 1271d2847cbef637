/*
 * Renders item type 0 of a multi-type list as an ad slot: init maps that type to the ad layout,
 * and convert clears the slot's container, adds a TextView holding a StringFog-decoded string
 * followed by the holder's adapter position, and logs that position.
 */
package com.sw.swzs.base.adapter

import android.widget.TextView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.common.R
import com.sw.common.databinding.ItemAdLayoutBinding
import com.sw.swzs.StringFog
import sj.mblog.Logx

abstract class BaseAdAdapter<D : MultiItemEntity>(data: List<D>) :
    BaseRvMultiAdapter<D>(data) {

    init {
        addItemType(0, R.layout.item_ad_layout)
    }

    override fun convert(holder: BaseViewHolder, item: D) {
        if (item.itemType == 0) {
            val binding = ItemAdLayoutBinding.bind(holder.itemView)
            // Recycled holders keep children from earlier binds, so clearing first stops TextViews
            // from piling up in the same slot.
            if (binding.itemAdLayout.childCount > 0) {
                binding.itemAdLayout.removeAllViews()
            }
            val v = TextView(context)
            v.text = """${StringFog.decrypt("", "")}${holder.adapterPosition}"""
            binding.itemAdLayout.addView(v)

            Logx.logInfo("${StringFog.decrypt("", "")}${holder.adapterPosition}")
        }
    }

}
