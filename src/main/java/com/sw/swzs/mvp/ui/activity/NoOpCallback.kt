/*
 * A shared singleton for places that need a no-argument callback but nothing done.
 */
package com.sw.swzs.mvp.ui.activity

/** 无操作回调。 */
object NoOpCallback : () -> Unit {
    override fun invoke() {
    }
}
