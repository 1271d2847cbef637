/*
 * Forwards banner lifecycle events to an optional callback; each show, click, close and error is
 * first sent through AdReport, then a map built by AdReportHelper goes to the matching callback
 * method. Load timing is kept in a companion field shared by every handler instance: notifyLoaded
 * sets it, and the maps built later for show, click and close include it.
 */
package ad.interstitial

import ad.report.AdReport
import ad.report.AdReportHelper
import com.solvenex.ad.common.api.banner.OnHNBannerCallback
import com.solvenex.common.bean.YWAdError
import com.solvenex.common.bean.YWAdInfo
import text.codec.StringDecoder2

class BannerAdHandler(@JvmField val callback: OnHNBannerCallback?) {

    companion object {
        // Time from the last load start until the banner was loaded
        @JvmField
        var lastRequestTime: Long = 0
    }

    @JvmField
    var adInfo: YWAdInfo? = null

    fun setAdInfo(adInfo: YWAdInfo?) {
        this.adInfo = adInfo
    }

    /**
     * Stores adInfo so that later click, close and error reports use the ad that was shown.
     */
    fun notifyShow(adInfo: YWAdInfo) {
        this.adInfo = adInfo
        AdReport.reportAdAction(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), adInfo, 1)
        val adInfoMap = AdReportHelper.buildAdInfoMap(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            adInfo,
            1,
            lastRequestTime
        )
        callback?.onBannerShown(adInfoMap)
    }

    fun notifyLoaded() {
        callback?.onBannerLoaded()
        // Computed after the callback returns; for example, lastLoadTime 1000 and a current time
        // of 1800 give 800, which later show, click and close maps carry.
        lastRequestTime = System.currentTimeMillis() - AdReportHelper.lastLoadTime
    }

    /**
     * Uses the adInfo stored by setAdInfo or notifyShow; if neither has run, null is passed to
     * both report calls.
     */
    fun reportClick(isRepeat: Boolean) {
        AdReport.reportAdAction(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), adInfo, 2)
        val adInfoMap = AdReportHelper.buildAdInfoMap(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            adInfo,
            2,
            lastRequestTime
        )
        callback?.onBannerClicked(adInfoMap)
    }

    fun notifyClose() {
        AdReport.reportAdAction(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), adInfo, 6)
        val adInfoMap = AdReportHelper.buildAdInfoMap(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            adInfo,
            6,
            lastRequestTime
        )
        callback?.onBannerClosed(adInfoMap)
    }
    
    /**
     * When no adInfo is stored, empty strings take the place of the ad space id and adTogether.
     */
    fun notifyError(error: YWAdError) {
        AdReport.reportError(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            adInfo?.adSpaceId ?: "",
            "",
            1,
            adInfo?.adTogether ?: "",
            error
        )
        val errorMap = AdReportHelper.buildAdErrorMap(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            if (adInfo != null) adInfo!!.adSpaceId else "",
            "",
            "",
            error
        )
        callback?.onBannerLoadFailed(errorMap)
    }
}
