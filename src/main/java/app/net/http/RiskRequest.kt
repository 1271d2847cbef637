package app.net.http

import com.solvenex.risk.core.utils.RiskConstant
import com.solvenex.risk.core.utils.RiskJsonUtil
import com.solvenex.risk.core.utils.RiskLogUtils
import com.solvenex.risk.core.utils.RiskSDKUtils
import com.solvenex.risk.core.utils.net.RiskHZParameter
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * A request to the risk server: its path (url) under RiskConstant.getBaseUrl() and its body (buildPayload),
 * posted as JSON. send() answers with the body of a 200 reply and throws on anything else.
 */
abstract class RiskRequest {
    abstract val url: String

    abstract fun buildPayload(): Map<String, Any?>

    /** The fields every request carries: the app key and channel the SDK was started with. */
    fun baseParams(): MutableMap<String, Any?> = mutableMapOf(
        "appKey" to RiskSDKUtils.appKey,
        "cid" to RiskSDKUtils.cid,
        "subCid" to RiskSDKUtils.subCid,
        "sourceId" to RiskSDKUtils.sourceId
    )

    @Throws(IOException::class)
    fun send(tag: String, onResponse: (String) -> Unit) {
        val address = RiskConstant.getBaseUrl() + url
        RiskLogUtils.d(tag, "request $address")
        val connection = URL(address).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            connection.setRequestProperty("token", RiskHZParameter.token)
            connection.outputStream.use { it.write(RiskJsonUtil.toJson(buildPayload()).toByteArray()) }
            val code = connection.responseCode
            if (code != HttpURLConnection.HTTP_OK) {
                throw IOException("HTTP $code $address")
            }
            val body = connection.inputStream.use { String(it.readBytes()) }
            RiskLogUtils.d(tag, "response $body")
            onResponse(body)
        } finally {
            connection.disconnect()
        }
    }
}
