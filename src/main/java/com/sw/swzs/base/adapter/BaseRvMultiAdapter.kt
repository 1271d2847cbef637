/*
 * Adds no members; it only fixes the holder type to BaseViewHolder and mixes in LoadMoreModule,
 * leaving subclasses to register layouts with addItemType as BaseAdAdapter does.
 */
package com.sw.swzs.base.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseRvMultiAdapter<D : MultiItemEntity>(data: List<D>) :
    BaseMultiItemQuickAdapter<D, BaseViewHolder>(data), LoadMoreModule {

}
