package app.risk

import app.net.http.RiskRequest
import app.risk.ad.RiskAdEventRequest
import app.risk.upload.DataReporter
import com.solvenex.risk.core.utils.RiskSDKUtils

/**
 * Batches the ad details (RiskSDKIml.adDetailsUpdate) as ad event reports; pace and switch from the
 * dynamic config of its path.
 */
class RiskConfigAlt : DataReporter() {
    private var windowMillis = 60_000L
    private var maxCount = 10

    init {
        RiskSDKUtils.getUrlDynamicConfig(getName())?.let {
            windowMillis = it.time
            setEnabled(it.active == 1)
            maxCount = it.offset
        }
    }

    override fun getName(): String = PATH

    override fun getIntervalMillis(): Long = windowMillis

    override fun getMaxBatchSize(): Int = maxCount

    override fun buildRequest(data: ArrayList<Map<String, Any?>>): RiskRequest = RiskAdEventRequest(data, getName())

    companion object {
        const val PATH = "risk/ad/details"
        private val instance = RiskConfigAlt()

        @JvmStatic
        @Synchronized
        fun getInstance(): RiskConfigAlt = instance
    }
}
