package com.sw.common.exception

import android.view.View
import android.widget.Checkable
import com.sw.common.R

fun <T : View> T.throttleClick(
    time: Long = 800,
    onClickListener: View.OnClickListener
) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastClickTime > time || this is Checkable) {
            lastClickTime = currentTimeMillis
            onClickListener.onClick(this)
        }
    }
}

/**
 * 上次点击时间，保存在 View 的 tag 中
 */
var <T : View> T.lastClickTime: Long
    get() = this.getTag(R.id.single_click_tag) as? Long ?: 0L
    set(value) {
        this.setTag(R.id.single_click_tag, value)
    }

fun <T : View> T.throttleClickWithInterval(onClickListener: View.OnClickListener, time: Long = 800L) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastClickTime > time || this is Checkable) {
            lastClickTime = currentTimeMillis
            onClickListener.onClick(this)
        }
    }

}
