/*
 * Builds the body from base parameters plus the bizInfo list, signed together.
 */
package app.risk.ad

import app.device.info.RiskParams
import app.net.http.RiskRequest
import text.codec.StringDecoder2

class RiskAdListRequest(
    private var bizInfoSet: List<Map<String, Any?>>,
    override var url: String,
) : RiskRequest() {

    override fun buildPayload(): Map<String, Any?> {
        val payload = baseParams()
        // Added unconditionally, so an empty list still appears under its key.
        payload[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = bizInfoSet
        return RiskParams.sign(payload)
    }
}
