/*
 * Opens MainActivity from the splash screen, then finishes the splash so it leaves the back stack.
 */
package com.sw.swzs.mvp.ui.activity

import android.content.Intent

/**
 * 跳转主页，并带上启动 Intent 的 extras。
 */
class JumpMainCallback(
    private val splashActivity: SplashActivity
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(splashActivity, MainActivity::class.java)
        // Extras are copied only when both the launch intent and its bundle exist.
        if (splashActivity.launchIntent != null && splashActivity.launchIntent!!.extras != null) {
            intent.putExtras(splashActivity.launchIntent!!.extras!!)
        }
        splashActivity.startActivity(intent)
        splashActivity.finish()
    }
}
