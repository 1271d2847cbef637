/*
 * Binds each DownLoadBean to a recommended-app row. It loads the icon through Glide when one is
 * given, sets the name and description, and changes the button text once the app's package is
 * installed.
 */
package com.sw.swzs.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.lib.xutil.app.AppUtils
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.base.adapter.BaseRvAdapter
import com.sw.swzs.databinding.ItemAppCommendListLayoutBinding
import com.sw.swzs.net.bean.DownLoadBean
import com.sw.swzs.utils.GlideUtils

class RecommendDownListAdapter(data: MutableList<DownLoadBean>) :
    BaseRvAdapter<DownLoadBean, BaseViewHolder>(R.layout.item_app_commend_list_layout, data) {

    override fun convert(holder: BaseViewHolder, item: DownLoadBean) {
        super.convert(holder, item)
        val binding = ItemAppCommendListLayoutBinding.bind(holder.itemView)
        if (!item.icon.isNullOrEmpty()) {
            GlideUtils.loadImage(context, item.icon, binding.appIcon)
        }
        binding.nameTv.text = item.name
        binding.desTv.text = item.appDesc
        // Visibility is reset on every bind, so a recycled row never keeps the progress state of
        // an earlier item.
        binding.downBtn.visibility = View.VISIBLE
        binding.downProgress.visibility = View.GONE
        binding.mProgressBar.visibility = View.GONE
        if (AppUtils.isAppInstalled(item.packageName, context)) {
            binding.downBtn.text = StringFog.decrypt("", "")
        }
    }
}
