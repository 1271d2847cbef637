/*
 * Starts the ad SDK once per process. init stores the app key and Application in companion state,
 * then initializes GoogleUtils. Unless HNRiskSdk is already initialized or registered, it
 * pre-initializes and initializes that SDK. In every path that gets past the flag check, the basic
 * config is requested with ConfigCallback and LogCallback.
 */
package com.lanlara.ydadx.utils

import android.app.Application

import androidx.loader.core.GoogleUtils

import com.solvenex.ad.HNRiskSdk
import com.lanlara.devicerisk.AdRequester
import com.lanlara.devicerisk.LogUtils
import com.lanlara.devicerisk.SdkUtils
import com.lanlara.devicerisk.StringDecryptor

open class YdAdSDKUtils {
    companion object {
        private var mContext: Application? = null
        private var init = false
        private var mOaid: String? = null
        /**
         * Starts empty and is overwritten by each init call that gets past the flag check.
         */
        private var mAppKey: String? = ""

        fun setInit(init: Boolean) {
            Companion.init = init
        }

        fun getContext(): Application? {
            return mContext
        }

        fun getAppKey(): String? {
            return mAppKey
        }

        /** The system's HTTP user agent, sent with each YdAd request. */
        val userAgent: String
            get() = System.getProperty("http.agent") ?: ""
    }

    private fun getYdAdConfig() {
      AdRequester.requestBasic(ConfigCallback, LogCallback)
    }

    /**
     * SDK版本
     */
    open fun getVersionCode(): String {
        // Stays empty until init has stored the Application.
        return if (mContext != null) {
            HNRiskSdk.getVersionCode()
        } else ""
    }

    open fun init(application: Application, appKey: String) {

        // The flag is set before HNRiskSdk starts, so repeat calls made during startup return
        // here.
        if (init) {
            return
        }
        mAppKey = appKey
        GoogleUtils.init(application, false)
        init = true
        mContext = application
        // If HNRiskSdk is already initialized or registered, only the config request runs.
        if (!HNRiskSdk.isInit() && !HNRiskSdk.isRegister()) {
            //预初始化
            HNRiskSdk.preInit(application)
            //正式初始化
            HNRiskSdk.init(
                application, appKey,
                "", "", "",
                {
                    // Both init callbacks fetch the config, so it is requested whichever one
                    // HNRiskSdk calls.
                    LogUtils.logInfo(StringDecryptor.decrypt("", "") + SdkUtils.getStoredToken())
                    getYdAdConfig()
                },
                {
                    LogUtils.logInfo(StringDecryptor.decrypt("", ""))
                    getYdAdConfig()
                    // Clearing the flag here lets the next init call run the whole sequence again.
                    setInit(false)
                })

        } else {
            getYdAdConfig()
        }
    }

    open fun setDebug(isDebug: Boolean) {
        LogUtils.enabled = isDebug
    }

    open fun setOAID(oaid: String) {
        mOaid = oaid
    }
}
