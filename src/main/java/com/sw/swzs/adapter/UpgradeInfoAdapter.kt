/*
 * Binds upgrade info rows of type 1 (icon, title and HTML-rendered content) and type 2 (title
 * only). initItemTypes must run before data is shown, because it is what registers both layouts.
 */
package com.sw.swzs.adapter

import android.text.Html

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.swzs.R
import com.sw.swzs.net.bean.UpgradeInfoBean

class UpgradeInfoAdapter : BaseMultiItemQuickAdapter<UpgradeInfoBean, BaseViewHolder>() {

    override fun convert(helper: BaseViewHolder, item: UpgradeInfoBean) {
        when (item.type) {
            1 -> {
                helper.setImageResource(R.id.upgrade_info_icon, item.iconID)
                helper.setText(R.id.upgrade_info_title, item.title)
                // Html.fromHtml turns the markup in the content into styled text for the TextView.
                val title = Html.fromHtml(item.content)
                helper.setText(R.id.upgrade_info_content, title)
            }
            2 -> helper.setText(R.id.tv_title, item.title)
        }
    }

    fun initItemTypes() {
        addItemType(1, R.layout.rv_upgrade_info_item)
        addItemType(2, R.layout.rv_upgrade_info_title)
    }
}
