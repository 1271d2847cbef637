/*
 * Logs the extra bean returned after a WeChat bind, then passes it with the user id to
 * ZBInitUtils.refresh.
 */
package com.sw.swzs.mvp.ui.activity

import com.sw.swzs.StringFog
import com.sw.swzs.net.bean.ZbExtraBean
import com.sw.swzs.sdk.ZBInitUtils
import sj.mblog.Logx

/**
 * 绑定微信成功后的回调。
 */
class BindWeChatSuccessCallback(
    private val wxUserId: String,
    private val splashActivity: SplashActivity
) : (ZbExtraBean) -> Unit {
    override fun invoke(bean: ZbExtraBean) {
        Logx.logInfo(StringFog.decode("", ""), bean)
        // The splash screen is told of success only from the refresh completion lambda.
        ZBInitUtils.refresh(wxUserId, bean) { splashActivity.onBindWeChatSuccess() }
    }
}
