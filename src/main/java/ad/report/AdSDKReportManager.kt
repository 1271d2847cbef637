package ad.report

import com.solvenex.ad.HNRiskSdk

/** Hands the ad event and ad error reports to the risk SDK, which uploads them. */
object AdSDKReportManager {
    @JvmStatic
    fun reportAdInfo(data: Map<String, Any?>) {
        HNRiskSdk.adDataUpdate(data.filterValues { it != null }.mapValues { it.value!! })
    }

    @JvmStatic
    fun reportAdError(data: Map<String, Any>) {
        HNRiskSdk.addErrorInfoUpdate(data)
    }
}
