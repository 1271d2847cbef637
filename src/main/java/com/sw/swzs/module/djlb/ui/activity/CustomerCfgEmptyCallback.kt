/*
 * A callback with no arguments; invoking it does nothing.
 */
package com.sw.swzs.module.djlb.ui.activity

object CustomerCfgEmptyCallback : () -> Unit {
    override fun invoke() {
    }
}
