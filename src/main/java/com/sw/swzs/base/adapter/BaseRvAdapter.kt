/*
 * Single-layout BaseQuickAdapter base with load-more support whose two convert overrides do
 * nothing, so subclasses must override the one they use or rows stay unbound.
 */
package com.sw.swzs.base.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseRvAdapter<D, VH : BaseViewHolder>
    (layoutResId: Int, data: List<D>) : BaseQuickAdapter<D, VH>(layoutResId, data)
    , LoadMoreModule {


    override fun convert(holder: VH, item: D) {

    }

    override fun convert(holder: VH, item: D, payloads: List<Any>) {

    }
}
