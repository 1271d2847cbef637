package app.risk.upload

import app.risk.ad.RiskAdMapRequest

/**
 * Sends one signed map to a path of the risk server on the calling thread; the answer goes to onSuccess,
 * any failure to onFail.
 */
class RiskUploadClient {
    fun request(url: String, params: Map<String, Any>?, onSuccess: (String) -> Unit, onFail: (String) -> Unit) {
        try {
            RiskAdMapRequest(url, params).send(url, onSuccess)
        } catch (e: Throwable) {
            onFail(e.toString())
        }
    }
}
