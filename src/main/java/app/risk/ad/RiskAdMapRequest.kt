/*
 * Signs caller-supplied parameters directly, without base parameters or bizInfo.
 */
package app.risk.ad

import app.device.info.RiskParams
import app.net.http.RiskRequest

class RiskAdMapRequest(
    override var url: String,
    private var params: Map<String, Any>?,
) : RiskRequest() {

    override fun buildPayload(): Map<String, Any?> {
        // params, possibly null, goes to sign as is.
        val payload = RiskParams.sign(params)
        return payload
    }
}
