/*
 * Sets up the app's third-party services. initSdk decrypts a bundled asset into an OtherConfig,
 * stores it in otherConfig, starts SDKCore, configures WeChat sharing when an app id is present,
 * and then calls initUmeng, which reads that stored config. Other entry points start conversion
 * tracking or crash reporting, return the risk SDK's device id, or check whether a string parses
 * as a CsjSdkFileBean. initSdk must run before initUmeng is called on its own, because otherConfig
 * is lateinit.
 */
package com.sw.swzs.utils

import android.app.Application
import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.sw.common.utils.GsonUtils
import com.sw.core.SDKCore
import com.sw.core.api.HZParameter
import com.sw.core.utils.AesUtils
import com.sw.core.utils.AssetsUtils
import com.sw.lib.xutil.app.AppUtils
import com.sw.swzs.StringFog
import com.sw.swzs.net.bean.CsjSdkFileBean
import com.sw.swzs.net.bean.OtherConfig
import com.sw.swzs.sdk.JlConversionSdk
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.solvenex.risk.core.RiskSDKIml
import sj.mblog.Logx

object SDKInit {
    var logTag: String = StringFog.decrypt("", "")

    /**
     * Set only by initSdk; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var otherConfig: OtherConfig

    fun initJlConversion(application: Application) {
        JlConversionSdk.init(application)
    }

    /**
     * 猿点风控
     */
    fun getRiskDeviceId(): String {
        return RiskSDKIml.getRiskSDKIml().deviceId
    }

    /**
     * 验证文件是否正确
     */
    fun isValidCsjJson(content: String): Boolean {
        // Only JsonSyntaxException maps to false. The parsed object is discarded, so the result
        // reflects whether the text parses and nothing more.
        try {
            Logx.logWithTag(logTag, StringFog.decrypt("", ""))
            val gson = Gson()
            gson.fromJson(content, CsjSdkFileBean::class.java)
            Logx.logWithTag(logTag, StringFog.decrypt("", ""))
            return true
        } catch (e: JsonSyntaxException) {
            Logx.logWithTag(logTag, StringFog.decrypt("", ""))
            return false
        }
    }

    /**
     * 友盟
     */
    fun initUmeng(applicationContext: Context) {
        // With SDKCore.useDeviceId set, Umeng is fully initialized; otherwise only preInit runs.
        // Either way nothing happens when the app id is null or empty. The channel string is the
        // app version joined to the channel, so version 1.2 and channel abc give 1.2abc.
        if (SDKCore.useDeviceId) {
            if (!otherConfig.umeng.appId.isNullOrEmpty()) {
                UMConfigure.init(
                    applicationContext,
                    otherConfig.umeng.appId,
                    AppUtils.getAppVersion(applicationContext) + HZParameter.walleChannel,
                    UMConfigure.DEVICE_TYPE_PHONE,
                    ""
                )
            }
        } else {
            if (!otherConfig.umeng.appId.isNullOrEmpty()) {
                UMConfigure.preInit(
                    applicationContext,
                    otherConfig.umeng.appId,
                    AppUtils.getAppVersion(applicationContext) + HZParameter.walleChannel
                )
            }
        }
    }

    /**
     * 初始化SDK配置
     */
    fun initSdk(application: Application, appKey: String = "", channelId: String = "") {
        try {
            var json = ""
            if (TextUtils.isEmpty(json)) {
                //数据加密
                json = AesUtils.decrypt(
                    AssetsUtils.readAsset(application, StringFog.decrypt("", "")),
                    StringFog.decrypt("", "")
                )
            }
            Logx.log(StringFog.decrypt("", ""))
            // The !! turns a null parse result into an exception, which the surrounding catch
            // absorbs, skipping SDKCore, WeChat and Umeng setup.
            val config = GsonUtils.fromJsonToClass(json, OtherConfig::class.java)!!
            // This is assigned before initUmeng below, which reads it.
            otherConfig = config
            SDKCore.getInstance().init(
                application,
                "" + appKey,
                channelId
            )
            UMConfigure.setLogEnabled(BaseParam.baseFlag)
            if (!config.wechat.appId.isNullOrEmpty()) {
                PlatformConfig.setWeixin(config.wechat.appId, config.wechat.appSecret)
                // The file provider authority is the package name followed by a fixed suffix.
                PlatformConfig.setWXFileProvider(application.packageName + StringFog.decrypt("", ""))
            }

            //友盟
            initUmeng(application)
        } catch (e: Throwable) {
        }
    }


    /**
     * 初始化腾讯buge统计
     */
    fun initCrashReport(applicationContext: Context) {
        CrashReport.initCrashReport(applicationContext, StringFog.decrypt("", ""), false)
        // A stored non-empty value becomes the crash report user id; an empty one leaves the user
        // id unset.
        val string = SPUtilsApp.getString(StringFog.decrypt("", ""), "")
        if (!TextUtils.isEmpty(string)) {
            CrashReport.setUserId(string)
        }
    }
}
