/*
 * Builds flat key-value maps that describe ad events and hands them to AdSDKReportManager.
 * reportAdAction collects fields from a YWAdInfo, two lists saved in preferences under keys that
 * end with the ad space id, the caller's action type and an optional error serialized to JSON,
 * then sends the map through reportAdInfo. reportError builds a smaller map from an error and its
 * context and sends it through reportAdError. Both methods log the map before sending and catch
 * any Exception, so a failure while building or sending drops that one report without reaching the
 * caller.
 */
package ad.report

import com.solvenex.common.bean.YWAdError
import com.solvenex.common.bean.YWAdInfo
import com.solvenex.risk.core.utils.RiskJsonUtil
import com.solvenex.risk.core.utils.RiskLogUtils
import com.solvenex.risk.core.utils.RiskSPUtils
import text.codec.StringDecoder2

/**
 * AdReport holds no state of its own, and all reporting runs through the companion's static
 * methods.
 */
class AdReport {
    companion object {
        @JvmField
        val instance = AdReport()

        @JvmStatic
        fun reportAdAction(
            adSpaceType: String,
            adInfo: YWAdInfo?,
            actionType: Int,
            adError: YWAdError? = null
        ) {
            try {
                RiskLogUtils.d(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + adInfo
                )
                // The log call above runs even for a null adInfo, because string concatenation
                // turns null into text; after that, nothing is reported.
                if (adInfo == null) return

                // Nullable fields with a ?: "" fallback are stored as empty strings; the fields
                // without a fallback are stored as they are.
                val reportData = mutableMapOf<String, Any?>()

                // The ad space type string is converted by AdReportHelper.toAdSpaceTypeCode before
                // it is stored.
                reportData[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = AdReportHelper.toAdSpaceTypeCode(adSpaceType)
                reportData[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = adInfo.networkPlacementId ?: ""
                reportData[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = adInfo.adSpaceId ?: ""
                reportData[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = actionType
                reportData[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = adInfo.biddingType ?: ""
                reportData[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = adInfo.adProviderKey ?: ""
                reportData[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = adInfo.requestId ?: ""
                reportData[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = adInfo.networkRequestId ?: ""
                reportData[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = adInfo.uuid ?: ""
                // The timestamp records when the map is built, not when the ad event itself
                // happened.
                reportData[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = System.currentTimeMillis()
                reportData[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = adInfo.showId ?: ""
                reportData[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = adInfo.segmentld ?: ""
                reportData[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = adInfo.adSourceAdType
                reportData[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = adInfo.cachesAdCount ?: ""
                reportData[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = adInfo.cachesAdInfo ?: ""
                reportData[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = adInfo.rendingType
                reportData[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = adInfo.adTogether ?: ""
                reportData[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = adInfo.adSourcesId ?: ""

                // Lists stored in preferences per ad space, reported as one joined value
                val storedValues = RiskJsonUtil.fromJsonArray(
                    RiskSPUtils.getInstance().getString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + adInfo.adSpaceId),
                    String::class.java
                )

                // When the parsed list is null, the key still gets an empty string; for example, a
                // stored list ["a", "b"] becomes a followed by the decoded separator and then b.
                reportData[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] =
                    storedValues?.joinToString(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) ?: ""

                // A second preference list for the same ad space is read and joined the same way.
                val buyer = RiskJsonUtil.fromJsonArray(
                    RiskSPUtils.getInstance().getString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + adInfo.adSpaceId),
                    String::class.java
                )

                reportData[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] =
                    buyer?.joinToString(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) ?: ""
                reportData[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = adInfo.priceType
                reportData[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = adInfo.transId ?: ""
                // The ecpm value is only reported for action type 1
                if (actionType == 1) {
                    reportData[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = adInfo.ecpm
                } else {
                    reportData[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = ""
                }
                reportData[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = adInfo.customRule ?: ""
                reportData[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = adInfo.encEcpm ?: ""
                reportData[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = adInfo.secretId

                // These entries are merged after the fields above, so an entry whose key matches
                // one of those fields overwrites it; the error and transfer fields written below
                // are not affected.
                if (adInfo.map != null) {
                    reportData.putAll(adInfo.map)
                }
                // The error is stored as a JSON string; when there is no error, an empty string
                // keeps the key present in every report.
                if (adError != null) {
                    reportData[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = RiskJsonUtil.toJson(adError)
                } else {
                    reportData[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = ""
                }
                RiskLogUtils.d(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + reportData
                )
                // Any exception thrown while sending is caught below, like one thrown while
                // building the map.
                AdSDKReportManager.reportAdInfo(reportData)
            } catch (e: Exception) {
                // The exception is only printed, so the caller cannot tell that the report was
                // lost.
                e.printStackTrace()
            }
        }


        /**
         *  adSpaceType 广告场景 开屏 插屏 激励 等等
         *  adSpaceId  广告位Id
         *  adProviderKey 三方渠道key
         *  errorType  错误类型
         *  adTogether 平台
         */
        @JvmStatic
        fun reportError(
            adSpaceType: String,
            adSpaceId: String?,
            adProviderKey: String,
            errorType: Int,
            adTogether: String,
            adError: YWAdError?
        ) {
            try {
                // A null error returns before anything is logged or sent.
                if (adError == null) return
                // The value type is non-null Any, which is why adSpaceId, platformCode and
                // platformMSG fall back to empty strings; errorCode and errorMsg are stored as
                // they are.
                val reportData = mutableMapOf<String, Any>()

                reportData[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = AdReportHelper.toAdSpaceTypeCode(adSpaceType)
                reportData[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = adSpaceId ?: ""
                reportData[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = adTogether
                reportData[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = adProviderKey
                reportData[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = errorType
                reportData[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = adError.errorCode
                reportData[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = adError.errorMsg
                reportData[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = adError.platformCode ?: ""
                reportData[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = adError.platformMSG ?: ""

                RiskLogUtils.d(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + reportData
                )
                // The error map goes through a separate reportAdError path instead of
                // reportAdInfo.
                AdSDKReportManager.reportAdError(reportData)

            } catch (e: Exception) {
                // As in reportAdAction, a failure is printed and swallowed, and no report is sent.
                e.printStackTrace()
            }

        }
    }
}
