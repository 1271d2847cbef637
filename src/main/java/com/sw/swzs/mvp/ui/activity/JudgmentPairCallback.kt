/*
 * Lets a no-argument onSuccess be passed where a (String, String?) callback is expected.
 */
package com.sw.swzs.mvp.ui.activity

/**
 * 忽略两个参数，直接调用 onSuccess。
 */
class JudgmentPairCallback(
    private val onSuccess: () -> Unit
) : (String, String?) -> Unit {
    override fun invoke(first: String, second: String?) {
        onSuccess.invoke()
    }
}
