/*
 * No-argument callback that forwards each invocation to the wrapped callback.
 */
package com.sw.swzs.mvp.ui.activity

class MainActivityShowRecommendDialog2(private val callback:  () ->Unit) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
