/*
 * Subclasses share one payload build: base parameters plus an optional bizInfo list, then signed.
 */
package app.risk.ad

import app.device.info.RiskParams
import app.net.http.RiskRequest
import text.codec.StringDecoder2

/**
 * @description：带 bizInfo 的请求基类
 */
abstract class BaseBizInfoRequest(
    private val bizInfoSet: List<Map<String, Any?>>,
) : RiskRequest() {

    override fun buildPayload(): Map<String, Any?> {
        val payload = baseParams()
        // Empty list: no key is added; only base parameters get signed.
        if (bizInfoSet.isNotEmpty()) {
            payload[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = bizInfoSet
        }
        return RiskParams.sign(payload)
    }
}
