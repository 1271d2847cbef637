package com.solvenex.risk.core.api.base

import app.device.info.DeviceInfoCollector
import app.io.AccessibilityHelper
import app.risk.RequestThrottle
import app.risk.upload.RiskUploadClient
import com.solvenex.risk.core.sdk.entity.ServiceRiskData
import com.solvenex.risk.core.task.RiskTaskManager
import com.solvenex.risk.core.utils.RiskJsonUtil
import com.solvenex.risk.core.utils.RiskLogUtils
import com.solvenex.risk.core.utils.net.RiskHZParameter
import org.json.JSONArray
import org.json.JSONObject

/**
 * The risk SDK's calls to its server. Each runs on the risk thread pool and answers through its callbacks;
 * a request that fails (no server, refused, unreadable answer) goes to the failure callback.
 */
object RiskAPIUtils {
    const val PATH_REGISTER = "risk/register"
    const val PATH_DEVICE = "risk/device"
    const val PATH_ACCESSIBILITY = "risk/accessibility"
    const val PATH_VIP_BIND = "risk/vip/bind"
    const val PATH_RISK_DATA = "risk/data"
    const val PATH_FILTER = "risk/filter/placements"
    const val PATH_DYNAMIC_CONFIG = "risk/config"
    const val PATH_DNS_REPORT = "risk/dns"
    const val PATH_NETWORK_TYPE = "risk/network/type"

    private fun post(path: String, params: Map<String, Any>?, onSuccess: (String) -> Unit, onFail: (String) -> Unit) {
        RiskTaskManager.getInstance().runOnThreadPool {
            RiskUploadClient().request(path, params, onSuccess, onFail)
        }
    }

    /** Registers the device; the server's answer holds the token the later calls carry. */
    fun registerUser(onSuccess: () -> Unit, onFail: () -> Unit) {
        post(PATH_REGISTER, null, { response ->
            val token = try { JSONObject(response).optString("token") } catch (e: Exception) { "" }
            if (token.isEmpty()) {
                onFail()
            } else {
                RiskHZParameter.token = token
                onSuccess()
            }
        }, {
            RiskLogUtils.e("registerUser: $it")
            onFail()
        })
    }

    /** Reports which accessibility services are turned on. */
    fun uploadOpenBarrierFree() {
        post(PATH_ACCESSIBILITY, mapOf("accessibility" to AccessibilityHelper.enabledServices), {}, {
            RiskLogUtils.e("uploadOpenBarrierFree: $it")
        })
    }

    /** Reports the device info; unless forced, at the pace RequestThrottle allows. */
    fun updateDeviceInfo(isForce: Boolean = false) {
        RiskTaskManager.getInstance().runOnThreadPool {
            val onFail = { msg: String -> RiskLogUtils.e("updateDeviceInfo: $msg") }
            try {
                val deviceInfo: Map<String, Any> = HashMap(DeviceInfoCollector.collectDeviceInfo())
                if (isForce) {
                    RiskUploadClient().request(PATH_DEVICE, deviceInfo, {}, onFail)
                } else {
                    RequestThrottle.incrementGlobalCount()
                    RequestThrottle.instance.upload(deviceInfo, {}, onFail)
                }
            } catch (e: Exception) {
                onFail(e.toString())
            }
        }
    }

    fun userVipBind(memberId: String, unionid: String, onSuccess: () -> Unit, onFail: (String) -> Unit) {
        post(PATH_VIP_BIND, mapOf("memberId" to memberId, "unionid" to unionid), { onSuccess() }, onFail)
    }

    /** Fetches the risk data the server holds for this device; null when it cannot be had. */
    fun brushParameter(onBack: (ServiceRiskData?) -> Unit) {
        post(PATH_RISK_DATA, null, { onBack(RiskJsonUtil.fromJson(it, ServiceRiskData::class.java)) }, { onBack(null) })
    }

    /** Fetches the placement ids the ads are to leave out, for the given app, sdk and ad type. */
    fun getFilterNetworkPlacementIds(data: Map<String, Any>, onSuccess: (List<String>) -> Unit, onFail: (String) -> Unit) {
        post(PATH_FILTER, data, { response ->
            val ids = try { JSONArray(response) } catch (e: Exception) { null }
            if (ids == null) onFail(response) else onSuccess(List(ids.length()) { ids.getString(it) })
        }, onFail)
    }

    /** Fetches the dynamic config (RiskDynamicConfig JSON). */
    fun getDynamicConfig(onBack: (String) -> Unit) {
        post(PATH_DYNAMIC_CONFIG, null, onBack) { RiskLogUtils.e("getDynamicConfig: $it") }
    }

    /** Reports how the risk rules' DNS domains resolved (RiskMapBuilder). */
    fun domainNDSReport(domains: List<Map<String, Any?>>) {
        post(PATH_DNS_REPORT, mapOf("domains" to domains), {}) { RiskLogUtils.e("domainNDSReport: $it") }
    }

    /** Fetches the ad networks (AdNetworkType JSON list) of an ad group. */
    fun getNetworkType(adTogether: String, onBack: (String) -> Unit) {
        post(PATH_NETWORK_TYPE, mapOf("adTogether" to adTogether), onBack) { RiskLogUtils.e("getNetworkType: $it") }
    }
}
