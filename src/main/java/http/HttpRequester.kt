package http

import app.net.http.ResponseCallback
import app.risk.ad.RiskAdMapRequest

/**
 * Asks a path of the risk server on the calling thread and hands the answer to the callback; a failed
 * request throws.
 */
class HttpRequester {
    fun request(path: String, callback: ResponseCallback) {
        RiskAdMapRequest(path, null).send(path) { callback.onResponse(it) }
    }
}
