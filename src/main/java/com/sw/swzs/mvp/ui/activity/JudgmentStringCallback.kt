/*
 * Lets a no-argument onSuccess be passed where a nullable String callback is expected.
 */
package com.sw.swzs.mvp.ui.activity

/**
 * 忽略参数，直接调用 onSuccess。
 */
class JudgmentStringCallback(
    private val onSuccess: () -> Unit
) : (String?) -> Unit {
    override fun invoke(key: String?) {
        onSuccess.invoke()
    }
}
