/*
 * Works the same way as the default reporter but with a 100000 ms interval and batches of at most
 * 5, sending each batch as a RiskAdPayloadRequest. When a config entry exists under its name,
 * loadConfig in init replaces all three settings.
 */
package app.risk

import app.net.http.RiskRequest
import app.risk.ad.RiskAdPayloadRequest
import app.risk.upload.DataReporter
import com.solvenex.risk.core.utils.RiskLogUtils
import com.solvenex.risk.core.utils.RiskSDKUtils
import text.codec.StringDecoder2

class FastRiskConfig : DataReporter() {
    var url = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    override fun getName(): String {
        return url
    }

    var timeout = 100_000L

    override fun getIntervalMillis() = timeout

    var offset = 5

    override fun getMaxBatchSize() = offset

    companion object {
        var instance = FastRiskConfig()
            @Synchronized get
            private set
    }

    init {
        loadConfig()
    }

    override fun buildRequest(batch: ArrayList<Map<String, Any?>>): RiskRequest? {

        return RiskAdPayloadRequest(batch, getName())
    }

    fun loadConfig() {
        RiskLogUtils.d("setConfig ${RiskSDKUtils.getUrlDynamicConfig(getName())}")
        RiskSDKUtils.getUrlDynamicConfig(getName())?.let {
            timeout = it.time
            // Any active value other than 1 disables the reporter.
            setEnabled(it.active == 1)
            offset = it.offset
        }
    }

}
