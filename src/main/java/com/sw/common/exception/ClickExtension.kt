/*
 * Throttles view clicks so the wrapped listener fires only when more than the interval (800 ms by
 * default) has passed since the last accepted click on that view. The last accepted time is stored
 * per view in a tag, so every throttled listener installed on the same view shares it. Checkable
 * views skip the check and always fire. The one-line functions at the end all forward to
 * throttleClick with the same default, and each call replaces any click listener set before, since
 * a view holds only one.
 */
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
        // Example: with time 800 and a last accepted click at 1000, a tap at 1700 is dropped and
        // one at 1801 fires; a first tap fires because the stored time defaults to 0.
        if (currentTimeMillis - lastClickTime > time || this is Checkable) {
            // Recorded only when the click fires, so dropped taps don't extend the wait.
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
        // Stored under a fixed resource id key, so other tags on the view are left untouched.
        this.setTag(R.id.single_click_tag, value)
    }

/**
 * Same check as throttleClick, reading and writing the same stored time.
 */
fun <T : View> T.throttleClickWithInterval(time: Long = 800L, onClickListener: View.OnClickListener) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastClickTime > time || this is Checkable) {
            lastClickTime = currentTimeMillis
            onClickListener.onClick(this)
        }
    }

}

// The names the app calls for the same throttled click
fun <T : View> T.dispatchThrottledClick(time: Long = 800, action: (View) -> Unit) = throttleClick(time) { action(it) }
fun <T : View> T.dispatchClickIfDue(time: Long = 800, action: (View) -> Unit) = throttleClick(time) { action(it) }
fun <T : View> T.setOnClick(time: Long = 800, action: (View) -> Unit) = throttleClick(time) { action(it) }
fun <T : View> T.clickDelay(time: Long = 800, action: (View) -> Unit) = throttleClick(time) { action(it) }
fun <T : View> T.singleClick(time: Long = 800, action: (View) -> Unit) = throttleClick(time) { action(it) }
fun <T : View> T.setThrottledClick(time: Long = 800, action: (View) -> Unit) = throttleClick(time) { action(it) }
fun <T : View> T.setSafeClickListener(time: Long = 800, action: (View) -> Unit) = throttleClick(time) { action(it) }
fun <T : View> T.setOnSafeClick(time: Long = 800, listener: (View) -> Unit) = throttleClick(time) { listener(it) }
fun <T : View> T.setDebouncedClickListener(time: Long = 800, action: (View) -> Unit) = throttleClick(time) { action(it) }
fun <T : View> T.clickWithDebounce(time: Long = 800, action: (View) -> Unit) = throttleClick(time) { action(it) }
fun <T : View> T.throttledClick(time: Long = 800, action: (View) -> Unit) = throttleClick(time) { action(it) }
fun <T : View> T.setThrottledClickListener(time: Long = 800, action: (View) -> Unit) = throttleClick(time) { action(it) }
fun <T : View> T.setOnThrottledClickListener(time: Long = 800, action: (View) -> Unit) = throttleClick(time) { action(it) }
fun <T : View> T.setOnSingleClickListener(time: Long = 800, action: (View) -> Unit) = throttleClick(time) { action(it) }
fun <T : View> T.setDelayClickListener(time: Long = 800, action: (View) -> Unit) = throttleClick(time) { action(it) }
fun <T : View> T.setDebounceClickListener(time: Long = 800, clickListener: (View) -> Unit) = throttleClick(time) { clickListener(it) }
fun <T : View> T.setDebounceClick(time: Long = 800, action: (View) -> Unit) = throttleClick(time) { action(it) }
fun <T : View> T.clicks(time: Long = 800, action: (View) -> Unit) = throttleClick(time) { action(it) }
fun <T : View> T.clickWithTrigger(time: Long = 800, action: (View) -> Unit) = throttleClick(time) { action(it) }
fun <T : View> T.clickNoRepeat(time: Long = 800, action: (View) -> Unit) = throttleClick(time) { action(it) }
