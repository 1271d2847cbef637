/*
 * Held as a singleton object, so every caller shares one stateless instance.
 */
package com.sw.swzs.mvp.ui.activity

import com.sw.swzs.StringFog

/**
 * 只解码两个字符串，结果不使用。
 */
object DecodeOnlyCallback : () -> Unit {
    override fun invoke() {
        StringFog.decode("", "")
        StringFog.decode("", "")
    }
}
