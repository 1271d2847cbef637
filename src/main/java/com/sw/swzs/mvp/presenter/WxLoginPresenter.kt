package com.sw.swzs.mvp.presenter

import android.text.TextUtils
import com.sw.core.api.HZParameter
import com.sw.core.utils.HttpParamsUtil
import com.sw.core.utils.HttpUtils
import com.sw.stat.bean.UserRegisterBean
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.BasePresenterImpl
import com.sw.swzs.mvp.contract.WxLoginContract
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.AppInfo
import com.sw.swzs.net.bean.DownLoadBean
import com.sw.swzs.net.bean.ZbExtraBean
import com.sw.swzs.utils.SDKInit

/**
 * The WeChat login page's presenter: binds the WeChat account (with the installed apps) the way
 * the splash page does, and loads the recommended downloads and the ZB SDK's extra user data.
 */
class WxLoginPresenter : BasePresenterImpl<WxLoginContract.View>(), WxLoginContract.Presenter {

    override fun bindWechat(
        map: MutableMap<String, String>,
        appInfoBeans: List<AppInfo>?,
        bindWechatSuccess: (msg: String) -> Unit,
        bindWechatFaile: (errCode: String, errMsg: String) -> Unit
    ) {
        val paramsMap = HttpUtils.getDeviceParams()!!
        paramsMap[StringFog.decrypt("", "")] = map
        paramsMap[StringFog.decrypt("", "")] = SDKInit.otherConfig
        paramsMap[StringFog.decrypt("", "")] = HZParameter.walleChannelKey
        appInfoBeans?.let { paramsMap[StringFog.decrypt("", "")] = it }
        Services.getInstance().api.bindWechat(HttpParamsUtil.signedParams(paramsMap))
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<UserRegisterBean>(true, view = attachedView) {
                override fun onFailed(code: String, msg: String?) = bindWechatFaile.invoke(code, msg ?: "")
                override fun onSuccess(data: UserRegisterBean) {
                    if (TextUtils.isEmpty(data.hzToken)) {
                        bindWechatFaile.invoke("", "")
                        return
                    }
                    HZParameter.storeToken(data.hzToken)
                    bindWechatSuccess.invoke(data.wxUserId ?: "")
                }
            })
    }

    override fun loadDownloads(sceneType: Int, onSuccess: (data: MutableList<DownLoadBean?>) -> Unit, oFail: (msg: String) -> Unit) {
        val map = mutableMapOf<String, Any>(StringFog.decrypt("", "") to sceneType)
        Services.getInstance().api.getDistNewRecList(HttpParamsUtil.buildParams(map))
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<MutableList<DownLoadBean?>>(view = attachedView) {
                override fun onSuccess(data: MutableList<DownLoadBean?>) = onSuccess.invoke(data)
                override fun onFailed(code: String, msg: String?) = oFail.invoke(msg ?: "")
            })
    }

    override fun loadExtraInfo(onSuccess: (data: ZbExtraBean) -> Unit, oFail: (msg: String) -> Unit) {
        Services.getInstance().api.getZbAppUserInfo(HttpParamsUtil.getCommonParams())
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<ZbExtraBean>(view = attachedView) {
                override fun onSuccess(data: ZbExtraBean) = onSuccess.invoke(data)
                override fun onFailed(code: String, msg: String?) = oFail.invoke(msg ?: "")
            })
    }
}
