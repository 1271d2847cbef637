package com.lanlara.devicerisk

import com.lanlara.ydadx.utils.YdAdSDKUtils
import org.json.JSONObject

/**
 * A request to the YdAd server: its path (getUrl) under RiskUrlProvider.getUrl() and its signed body,
 * posted as JSON through HttpClient. send() answers with the reply body and throws on failure.
 */
abstract class BaseRequest2 {
    abstract fun getUrl(): String

    /** The signed body; by default the base params alone. */
    open fun buildParams(): Map<String, Any> = RequestSigner.buildSignedParams(baseParams())

    open fun getSignedParams(): Map<String, Any> = buildParams()

    /** The fields every YdAd request body holds: the app key. */
    fun baseParams(): HashMap<String, Any> = hashMapOf("appKey" to (YdAdSDKUtils.getAppKey() ?: ""))

    fun send(tag: String, onResponse: (String) -> Unit) {
        LogUtils.logTagged(tag, getUrl())
        onResponse(HttpClient.post(RiskUrlProvider.getUrl() + getUrl(), JSONObject(getSignedParams()).toString()))
    }
}
