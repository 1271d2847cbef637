/*
 * Shows each ClassGroupCfgBean as a row in the add_group_study_item layout, and convert fills in
 * the group icon, name and description through the view binding.
 */
package com.sw.swzs.module.swkt.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.swzs.R
import com.sw.swzs.base.adapter.BaseRvAdapter
import com.sw.swzs.databinding.AddGroupStudyItemBinding
import com.sw.swzs.net.bean.ClassGroupCfgBean
import com.sw.swzs.utils.GlideUtils

class AddGroupStudyAdapter(data: List<ClassGroupCfgBean>) : BaseRvAdapter<ClassGroupCfgBean, BaseViewHolder>(R.layout.add_group_study_item, data) {

    override fun convert(holder: BaseViewHolder, item: ClassGroupCfgBean) {
        super.convert(holder, item)

        AddGroupStudyItemBinding.bind(holder.itemView).run {

            // The size argument is 0 here, while the other adapters pass a converted dp value, and
            // ic_launcher is the default image.
            GlideUtils.loadImageWithDefault(context, item.groupIconUrl, funIconIv, 0, R.mipmap.ic_launcher)

            titleTv.text = item.groupName

            desTv.text = item.groupDesc
        }

    }

}
