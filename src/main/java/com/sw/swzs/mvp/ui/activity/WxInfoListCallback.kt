/*
 * Stores a non-empty WeChat info list in the static MainActivity.wxInfoList; an empty list leaves
 * the stored value unchanged.
 */
package com.sw.swzs.mvp.ui.activity

import com.sw.swzs.StringFog
import com.sw.swzs.net.bean.WxInfoBean

/**
 * 微信信息列表回调。
 */
object WxInfoListCallback : (List<WxInfoBean>) -> Unit {
    override fun invoke(rechargeWxVos: List<WxInfoBean>) {
        if (rechargeWxVos.isNotEmpty()) {
            MainActivity.wxInfoList = rechargeWxVos
            StringFog.decode("", "")
            StringFog.decode("", "") + rechargeWxVos
        } else {
            StringFog.decode("", "")
            StringFog.decode("", "")
        }
    }
}
