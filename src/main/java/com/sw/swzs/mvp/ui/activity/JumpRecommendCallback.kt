/*
 * Starts RecommendActivity without extras, then finishes the splash screen so back does not return
 * to it.
 */
package com.sw.swzs.mvp.ui.activity

import android.content.Intent

/** 跳转推荐页。 */
class JumpRecommendCallback(
    private val splashActivity: SplashActivity
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(splashActivity, RecommendActivity::class.java)
        splashActivity.startActivity(intent)
        splashActivity.finish()
    }
}
