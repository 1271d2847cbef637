/*
 * Shows a list of images, where each row is a string map. The value stored under one fixed key is
 * handed to GlideUtils, which fills the row's ImageView and falls back to a default product
 * drawable.
 */
package com.sw.swzs.adapter

import android.app.Activity

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.base.adapter.BaseRvAdapter
import com.sw.swzs.databinding.ImagListLayoutBinding
import com.sw.swzs.utils.GlideUtils

class ImageAdapter(val activity: Activity, data: MutableList<HashMap<String, String>>) :
    BaseRvAdapter<HashMap<String, String>, BaseViewHolder>(R.layout.imag_list_layout, data) {
    override fun convert(holder: BaseViewHolder, item: HashMap<String, String>) {
        super.convert(holder, item)
        // The binding is attached to the existing item view, so nothing is inflated here.
        val binding: ImagListLayoutBinding = ImagListLayoutBinding.bind(holder.itemView)
        // A map without the key gives null from the lookup, and that null is passed to GlideUtils
        // unchanged.
        GlideUtils.loadImageWithDefault(activity,item[StringFog.`HxMXg6ĀHxMXg6ႉĀ`("NtFM+Nt69cs0z1rV03M=\n", "VaMpnL4UgaI=\n")],binding.imageView,0, R.mipmap.default_product2);
    }
}
