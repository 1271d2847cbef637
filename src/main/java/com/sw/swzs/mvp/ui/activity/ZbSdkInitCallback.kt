/*
 * Reacts to the ZbSdk initialization result on behalf of the splash screen.
 */
package com.sw.swzs.mvp.ui.activity

import com.sw.swzs.StringFog
import com.zb.sdk.ZbSdk
import com.zb.sdk.proto.Callback
import sj.mblog.Logx

/**
 * ZbSdk 初始化回调。
 * 成功后继续启动流程；失败时交给 SDK 路由跳转并结束当前页。
 */
class ZbSdkInitCallback(
    private val splashActivity: SplashActivity
) : Callback {

    override fun fail(code: Int, msg: String?) {
        Logx.logInfo(
            StringFog.decode("", ""),
            StringFog.decode("", "") + code + "" + msg
        )
        // On failure the SDK's load manager takes over navigation, and the splash finishes instead
        // of continuing startup.
        ZbSdk.getLoadManager().routerActivity(splashActivity, 1)
        splashActivity.finish()
    }

    override fun success() {
        Logx.logWarn(StringFog.decode("", ""), StringFog.decode("", ""))
        // Success runs the update check first; checkZbBindReady runs only from its completion
        // lambda, so binding waits for the update step.
        splashActivity.checkAppUpdate {
            splashActivity.checkZbBindReady()
        }
    }
}
