/*
 * Sets the static MainActivity.loginType to 1 on a match; any other value leaves it unchanged.
 */
package com.sw.swzs.mvp.ui.activity

import com.sw.swzs.StringFog

/**
 * 参数等于指定值时设置主页跳转类型。
 */
object LaunchTypeCallback : (String) -> Unit {
    override fun invoke(sc: String) {
        if (sc == StringFog.decode("", "")) {
            MainActivity.loginType = 1
        }
    }
}
