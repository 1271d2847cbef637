/*
 * Delays WeChat login until invoked, then delegates to the splash activity's startWxLogin.
 */
package com.sw.swzs.mvp.ui.activity

/** 发起微信登录。 */
class StartWxLoginCallback(
    private val splashActivity: SplashActivity
) : () -> Unit {
    override fun invoke() {
        splashActivity.startWxLogin()
    }
}
