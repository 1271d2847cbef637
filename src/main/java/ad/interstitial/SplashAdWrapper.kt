/*
 * Forwards splash ad events to a report sender and then to an optional callback, passing a map
 * built by AdReportHelper. reportShown stores the ad info that later click, close and error
 * reports read, so those reports see null ad info if it has not run yet. loadDuration lives in the
 * companion object and is shared by every wrapper.
 */
package ad.interstitial

import ad.report.AdReportHelper
import ad.report.AdReport as ReportSender
import com.solvenex.ad.common.api.splash.OnHNSplashCallback
import com.solvenex.common.bean.YWAdError
import com.solvenex.common.bean.YWAdInfo
import text.codec.StringDecoder2

class SplashAdWrapper(val callback: OnHNSplashCallback?) {
    companion object {
        /**
         * Set by reportLoaded to milliseconds since AdReportHelper.lastClickTime (lastClickTime
         * 1000, now 1450 gives 450) and attached to each later event map.
         */
        var loadDuration = 0L
    }

    var adInfo: YWAdInfo? = null

    fun reportShown(hzAdInfo: YWAdInfo) {
        this.adInfo = hzAdInfo
        // The same action code goes to the sender and to the callback's map.
        ReportSender.reportAdAction(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), this.adInfo, 1)
        val adInfoMap = AdReportHelper.buildAdInfoMap(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), this.adInfo, 1, loadDuration)
        // With a null callback the event is still reported but no listener is notified.
        callback?.onSplashShown(adInfoMap)
    }

    fun reportClicked(isRepeat: Boolean) {
        ReportSender.reportAdAction(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), this.adInfo, 2)
        val adInfoMap = AdReportHelper.buildAdInfoMap(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), this.adInfo, 2, loadDuration)
        callback?.onSplashClicked(adInfoMap)
    }

    fun reportLoaded(isTimeout: Boolean) {
        callback?.onSplashLoaded(isTimeout)
        // Computed after the callback runs, so only events reported afterwards carry the new
        // value.
        loadDuration = System.currentTimeMillis() - AdReportHelper.lastClickTime
    }

    fun reportClosed() {
        ReportSender.reportAdAction(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), this.adInfo, 6)
        val adInfoMap = AdReportHelper.buildAdInfoMap(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), this.adInfo, 6, loadDuration)
        callback?.onSplashClosed(adInfoMap)
    }

    fun reportError(error: YWAdError) {
        // Before any ad is shown, the ids fall back to blank values, so the error is still
        // reported and delivered.
        ReportSender.reportError(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), this.adInfo?.adSpaceId ?: "", "", 1, this.adInfo?.adTogether ?: "", error)
        val errInfoMap =
            AdReportHelper.buildAdErrorMap(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                if (this.adInfo != null) this.adInfo!!.adSpaceId else "",
                "",
                if (this.adInfo != null) this.adInfo!!.hzPlaceId else "",
                error
            )
        callback?.onSplashLoadFailed(errInfoMap)
    }
}
