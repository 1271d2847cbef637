/*
 * Adapts feed load results for the caller. Successes pass straight through to the wrapped
 * OnHZFeedLoadCallBack. Failures are first reported through AdReport, then handed on as an error
 * map from AdReportHelper, and both are tagged with a key chosen from feedType.
 */
package ad.interstitial

import ad.interstitial.Decoder
import ad.interstitial.FeedLoadCallback
import ad.report.AdReport
import ad.report.AdReportHelper

import com.solvenex.ad.common.api.feed.HZFeedAd
import com.solvenex.ad.common.api.feed.OnHZFeedLoadCallBack
import com.solvenex.common.bean.YWAdError
import com.solvenex.common.bean.YWAdInfo

class FeedAdLoader(private val feedType: Int, private val callBack: OnHZFeedLoadCallBack) :
    FeedLoadCallback {
    override fun onFeedLoaded(hzFeedAds: List<HZFeedAd>) {
        callBack.onFeedLoaded(hzFeedAds)
    }

    override fun onFeedLoadFailed(hzAdInfo: YWAdInfo, error: YWAdError) {
        // The key starts as a default decoded value and is replaced only when feedType is 1 or 2.
        // Any other feedType keeps the default.
        var adType: String = Decoder.decode(byteArrayOf(), byteArrayOf())
        if (feedType == 1) {
            adType = Decoder.decode(byteArrayOf(), byteArrayOf())
        }
        if (feedType == 2) {
            adType = Decoder.decode(byteArrayOf(), byteArrayOf())
        }
        // A null adSpaceId or adTogether is sent as an empty string, and the failure is reported
        // before the caller hears of it.
        AdReport.reportError(
            adType,
            hzAdInfo.adSpaceId ?: "",
            "",
            1,
            hzAdInfo.adTogether ?: "",
            error
        )
        // Unlike the report above, the map gets adSpaceId as it is, possibly null.
        val adErrorMap =
            AdReportHelper.buildAdErrorMap(adType, hzAdInfo.adSpaceId, "", hzAdInfo.hzPlaceId, error)
        callBack.onFeedLoadFailed(adErrorMap)
    }
}
