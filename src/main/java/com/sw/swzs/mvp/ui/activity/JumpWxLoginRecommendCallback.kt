/*
 * Behaves like JumpRecommendCallback: starts RecommendActivity with no extras and finishes the
 * splash screen.
 */
package com.sw.swzs.mvp.ui.activity

import android.content.Intent

/** 微信登录流程中的推荐页跳转。 */
class JumpWxLoginRecommendCallback(
    private val splashActivity: SplashActivity
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(splashActivity, RecommendActivity::class.java)
        splashActivity.startActivity(intent)
        splashActivity.finish()
    }
}
