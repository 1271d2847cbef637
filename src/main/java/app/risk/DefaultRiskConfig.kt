/*
 * Sets up a batched reporter whose send interval, batch size and enabled flag come from the
 * dynamic config stored under its name, and sends each batch as a RiskAdStatRequest. The defaults
 * of 60000 ms and 30 apply only when no config entry is found.
 */
package app.risk

import app.net.http.RiskRequest
import app.risk.ad.RiskAdStatRequest
import app.risk.upload.DataReporter
import com.solvenex.risk.core.utils.RiskLogUtils
import com.solvenex.risk.core.utils.RiskSDKUtils
import text.codec.StringDecoder2

class DefaultRiskConfig : DataReporter() {
    var url = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    override fun getName(): String {
        return url
    }
    companion object {
        var instance = DefaultRiskConfig()
            @Synchronized get
            private set
    }
    var timeout = 60_000L

    override fun getIntervalMillis() = timeout

    var offset = 30

    override fun getMaxBatchSize() = offset

    /**
     * Runs after timeout and offset are initialized, so the values loaded here are not overwritten
     * by the defaults.
     */
    init {
        loadConfig()
    }

    override fun buildRequest(batch: ArrayList<Map<String, Any?>>): RiskRequest? {
        return RiskAdStatRequest(batch,getName())
    }

    fun loadConfig()
    {
        RiskLogUtils.d( "setConfig ${RiskSDKUtils.getUrlDynamicConfig(getName())}")

        RiskSDKUtils.getUrlDynamicConfig(getName())?.let {
            timeout = it.time
            setEnabled(it.active == 1)
            offset = it.offset
        }
    }
}
