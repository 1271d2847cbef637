/*
 * Sends the bizInfo list with base parameters in a signed payload.
 */
package app.risk.ad

import app.device.info.RiskParams
import app.net.http.RiskRequest
import text.codec.StringDecoder2

/**
 * @description：上报错误的事件
 */
class RiskAdErrorRequest(
    private var bizInfoSet: ArrayList<Map<String, Any?>>,
    override val url: String,
) : RiskRequest() {

    override fun buildPayload(): Map<String, Any?> {
        val payload = baseParams()
        // Unlike the base class, the key is set even when the list is empty.
        payload[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = bizInfoSet
        return RiskParams.sign(payload)
    }
}
