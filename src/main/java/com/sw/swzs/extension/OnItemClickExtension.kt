/*
 * Installs throttled item and child click listeners on BaseQuickAdapter, forwarding a click only
 * if more than time milliseconds passed since the last accepted one, or if the adapter is
 * Checkable. All three share one timestamp on the RecyclerView, so an accepted item click also
 * delays child clicks.
 */
package com.sw.swzs.extension

import android.view.View
import android.widget.Checkable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.sw.common.R

/**
 * 主要写一些列表的item监听，添加限流处理
 */
inline fun <T : BaseQuickAdapter<*, *>> T.singleItemChildClick(time: Long = 800, crossinline block: (T) -> Unit) {
    setOnItemChildClickListener(object : OnItemChildClickListener {
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val currentTime = System.currentTimeMillis()
            // Rejected clicks leave the timestamp unchanged: with time 800 and the last accepted
            // click at 1000, a click at 1500 is dropped and one at 1900 runs.
            if (currentTime - lastClickTime > time || this@singleItemChildClick is Checkable) {
                lastClickTime = currentTime
                // The callback receives the adapter itself, not the clicked view or position.
                block(this@singleItemChildClick)
            }
        }
    })
}

fun <T : BaseQuickAdapter<*, *>> T.setThrottledItemChildClick(
    onClickListener: OnItemChildClickListener,
    time: Long = 800
) {
    setOnItemChildClickListener { adapter, view, position ->
        val currentTime = System.currentTimeMillis()
        if (currentTime - this.lastClickTime > time || this is Checkable) {
            this.lastClickTime = currentTime
            onClickListener.onItemChildClick(adapter, view, position)
        }
    }
}

fun <T : BaseQuickAdapter<*, *>> T.setThrottledItemClick(
    onClickListener: OnItemClickListener,
    time: Long = 800
) {
    setOnItemClickListener { adapter, view, position ->
        val currentTime = System.currentTimeMillis()
        if (currentTime - this.lastClickTime > time || this is Checkable) {
            this.lastClickTime = currentTime
            onClickListener.onItemClick(adapter, view, position)
        }
    }
}

/**
 * Kept as a view tag on the RecyclerView; reads 0 when unset or not a Long, so the first click
 * passes.
 */
var <T : BaseQuickAdapter<*, *>> T.lastClickTime: Long
    get() = this.recyclerView.getTag(R.id.single_item_click_tag)?.let { it as? Long } ?: 0L
    set(value) = this.recyclerView.setTag(R.id.single_item_click_tag, value)
