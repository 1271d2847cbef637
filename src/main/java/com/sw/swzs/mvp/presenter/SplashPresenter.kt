/*
 * Presenter for the splash screen that fires one-shot network requests through Services and
 * reports each outcome back through the lambdas the caller passes in. Every request is wrapped
 * with autoDisposeConverter() from the base presenter and handled by a DefaultConsumer bound to
 * attachedView, whose isShowDialog flag decides per call whether a dialog is shown. bindWechat
 * alone writes state: it stores the token through HZParameter, sets MainActivity.loginType, and
 * writes several SPUtilsApp entries. The other methods only pass along the data they receive, and
 * no call depends on another having run first.
 */
package com.sw.swzs.mvp.presenter

import android.text.TextUtils
import com.sw.core.api.HZParameter
import com.sw.core.utils.HttpParamsUtil
import com.sw.core.utils.HttpUtils
import com.sw.stat.bean.UserRegisterBean
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.BasePresenterImpl
import com.sw.swzs.mvp.contract.SplashContract
import com.sw.swzs.mvp.ui.activity.MainActivity
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.AppAbleBean
import com.sw.swzs.net.bean.DownLoadBean
import com.sw.swzs.net.bean.VersionBean
import com.sw.swzs.net.bean.VersionRnBean
import com.sw.swzs.net.bean.WxInfoBean
import com.sw.swzs.net.bean.ZbExtraBean
import com.sw.swzs.utils.SDKInit
import com.sw.swzs.utils.SPUtilsApp
import com.uber.autodispose.ObservableSubscribeProxy
import sj.mblog.Logx

class SplashPresenter:BasePresenterImpl<SplashContract.View>(),SplashContract.Presenter {

    override fun loadWxInfo(onSuccess: (List<WxInfoBean>) -> Unit, onFailed: () -> Unit) {
        // Sends the common parameters and calls super.onFail before onFailed, so the base
        // consumer's failure handling runs first.
        Services.getInstance().api.getDeliveryData(HttpParamsUtil.commonParams())
            .`as`(autoDisposeConverter())
            .subscribe(object :DefaultConsumer<List<WxInfoBean>>(isShowDialog = false,view = attachedView){
                override fun onFail(code: String, msg: String?) {
                    super.onFail(code, msg)
                    onFailed?.invoke()
                }
                override fun onSuccess(data: List<WxInfoBean>) {
                    onSuccess?.invoke(data)
                }
            })
    }

    override fun bindWechat(map: Map<String, String>, bindWechatSuccess: (String) -> Unit, bindWechatFail: () -> Unit) {
        // The !! throws a NullPointerException if getDeviceParams returns null. The returned map
        // is then changed in place: the caller's map is nested as one value, and the SDK config
        // and channel key are added beside it.
        val paramsMap = HttpUtils.getDeviceParams()!!
        paramsMap[StringFog.decrypt("", "")] = map
        paramsMap[StringFog.decrypt("", "")] = SDKInit.otherConfig
        paramsMap[StringFog.decrypt("", "")] = HZParameter.walleChannelKey

        // Unlike the common-parameter calls, this request sends a signed form of the assembled
        // map.
        Services.getInstance().api.bindWechat(HttpParamsUtil.signedParams(paramsMap))
            .`as`(autoDisposeConverter())
            .subscribe(object :DefaultConsumer<UserRegisterBean>(isShowDialog = true,view = attachedView){
                // Does not call super.onFail, so here a failure is reported only through
                // bindWechatFail.
                override fun onFail(code: String, msg: String?) {
                    bindWechatFail.invoke()
                }

                override fun onSuccess(data: UserRegisterBean) {
                    /**
                     * 存储token
                     */
                    if (TextUtils.isEmpty(data.hzToken)) {
                        bindWechatFail.invoke()
                        return
                    }
                    Logx.logPlain(StringFog.decrypt("", ""))
                    HZParameter.storeToken(data.hzToken)

                    /**
                     * ##新渠道白名单##
                     * 将白名单渠道id存在静态变量中。
                     */
                    MainActivity.loginType = data.whiteFlag
                    //判断登陆次数
                    if (MainActivity.loginType == 1) {
                        Logx.logPlain(StringFog.decrypt("", ""))
                    }
                    //存储最后登录的日期和时间
                    if (!TextUtils.isEmpty(data.finallyLoginDate)) {
                        SPUtilsApp.putString(StringFog.decrypt("", ""), data.finallyLoginDate.toString())
                    }
                    if (!TextUtils.isEmpty(data.finallyLoginDateTime)) {
                        SPUtilsApp.putString(StringFog.decrypt("", ""), data.finallyLoginDateTime.toString())
                    }

                    // The success callback runs before the device id, WeChat id and rebate flag
                    // are saved below. Code in the callback that reads those preferences still
                    // sees the values from the previous login.
                    bindWechatSuccess.invoke(data.wxUserId)

                    // When the server returns a device id that differs from a non-empty stored
                    // one, the entry written in the inner branch is first reset to an empty
                    // string, and then the new id is saved. For example, stored "A" and returned
                    // "B" clears that entry and stores "B"; with nothing stored yet, only "B" is
                    // written.
                    if (!TextUtils.isEmpty(data.devId)) {
                        val devId = SPUtilsApp.getString(StringFog.decrypt("", ""), "")
                        if (!TextUtils.isEmpty(devId)) {
                            if (devId != data.devId) {
                                SPUtilsApp.putString(StringFog.decrypt("", ""), "")
                            }
                        }
                        SPUtilsApp.putString(StringFog.decrypt("", ""), data.devId)
                    }

                    //存储微信id
                    if (!data.wxUserId.isNullOrEmpty()) {
                        SPUtilsApp.putString(StringFog.decrypt("", ""), data.wxUserId)
                    }

                    //存储返利是否开启
                    SPUtilsApp.putString(StringFog.decrypt("", ""), data.isRebate)
                }
            })

    }
    
    /**
     * Failure passes only the message to oFail and drops the code.
     */
    override fun loadZbExtra(onSuccess: (ZbExtraBean) -> Unit, oFail: (String?) -> Unit) {
        Services.getInstance().api.getZbAppUserInfo(HttpParamsUtil.commonParams())
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<ZbExtraBean>(isShowDialog = false, view = attachedView) {
                override fun onSuccess(data: ZbExtraBean) {
                    onSuccess.invoke(data)
                }

                override fun onFail(code: String, msg: String?) {
                    oFail.invoke(msg)
                }
            } )
    }
    
    /**
     * Shows a dialog while loading, and passes both the code and the message to onFailed so the
     * caller can branch on the code.
     */
    override fun getAppAble(onSuccess: (AppAbleBean) -> Unit, onFailed: (String, String?) -> Unit) {
        Services.getInstance().api.activeVersion(HttpParamsUtil.commonParams())
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<AppAbleBean>(isShowDialog = true, view = attachedView) {
                override fun onSuccess(data: AppAbleBean) {
                    onSuccess.invoke(data)
                }

                override fun onFail(code: String, msg: String?) {
                    onFailed.invoke(code, msg)
                }
            })
    }


    /**
     * Not part of SplashContract.Presenter, so it can only be called through a SplashPresenter
     * reference.
     */
    fun checkUpdateToAPP(onSuccess:(bean:VersionBean)->Unit, onFailed:(String?)->Unit) {
        Services.getInstance().api.checkVersion(HttpParamsUtil.commonParams())
            .`as`(autoDisposeConverter())
            .subscribe(object :DefaultConsumer<VersionBean>(isShowDialog = false,view = attachedView){
                override fun onFail(code: String, msg: String?) {
                    super.onFail(code, msg)
                    onFailed.invoke(msg)
                }
                override fun onSuccess(data: VersionBean) {
                    onSuccess.invoke(data)
                }
            } )
    }

    /**
     * Same flow as checkUpdateToAPP, but for the React Native version endpoint and its
     * VersionRnBean result.
     */
    fun checkUpdateToRN(onSuccess: (bean: VersionRnBean) -> Unit, onFailed: (String?) -> Unit) {
        Services.getInstance().api.checkReactNative(HttpParamsUtil.commonParams())
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<VersionRnBean>(isShowDialog = false, view = attachedView) {
                override fun onFail(code: String, msg: String?) {
                    super.onFail(code, msg)
                    onFailed.invoke(msg)
                }
                override fun onSuccess(data: VersionRnBean) {
                    onSuccess.invoke(data)
                }
            })
    }

    override fun loadDownloadList(onSuccess: (List<DownLoadBean>) -> Unit, oFail: (String?) -> Unit) {
        val params = LinkedHashMap<String, Any>()
        // A single parameter with value 1 is signed and sent, in the same way as bindWechat.
        params[StringFog.decrypt("", "")] = 1
        Services.getInstance().api.getDistNewRecList(HttpParamsUtil.signedParams(params))
            .`as`(autoDisposeConverter())
            .subscribe(object :DefaultConsumer<List<DownLoadBean>>(view = attachedView){
                override fun onFail(code: String, msg: String?) {
                    oFail.invoke(msg)
                }
                override fun onSuccess(data: List<DownLoadBean>) {
                    onSuccess.invoke(data)
                }
            })
    }
    
    override fun getWhiteFlag(onSuccess: (String) -> Unit, onFailed: () -> Unit) {
        Services.getInstance().api.getWhiteInfo(HttpParamsUtil.commonParams())
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<MutableMap<String, String>>(isShowDialog = false, view = attachedView) {
                override fun onFail(code: String, msg: String?) {
                    super.onFail(code, msg)
                    onFailed.invoke()
                }
                override fun onSuccess(data: MutableMap<String, String>) {
                    // A missing key yields an empty string, so onSuccess always gets a non-null
                    // flag even when the map lacks it.
                    val whiteFlag = data[StringFog.decrypt("", "")]?:""
                    onSuccess.invoke(whiteFlag)
                }
            })
    }

}
