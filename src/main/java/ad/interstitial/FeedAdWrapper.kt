/*
 * Relays one feed ad's shown, closed, clicked and rendered events to an optional OnHNFeedCallback.
 * Each of the first three is reported through AdReport and also passed on as a map built by
 * AdReportHelper. setAdInfo and setAdType are meant to run before events arrive: the type picks
 * the report key and the info fills each report.
 */
package ad.interstitial

import ad.interstitial.Decoder
import ad.report.AdReport
import ad.report.AdReportHelper

import com.solvenex.ad.common.api.feed.OnHNFeedCallback
import com.solvenex.common.bean.YWAdInfo

class FeedAdWrapper(private val callback: OnHNFeedCallback?) {
    private var adInfo: YWAdInfo? = null
    /**
     * Only 1 and 2 get their own key in getAdTypeKey, so the default 0 and any other value use the
     * fallback key.
     */
    private var adType = 0
    fun setAdInfo(hzAdInfo: YWAdInfo?) {
        adInfo = hzAdInfo
    }

    fun setAdType(adType: Int) {
        this.adType = adType
    }

    /**
     * Each event sends the same action code to AdReport and to the map: 1 here, 6 on close, 2 on
     * click. The info passed in replaces any set earlier, so later close and click reports use it.
     */
    fun onShown(hzAdInfo: YWAdInfo) {
        adInfo = hzAdInfo
        val adType = getAdTypeKey(this)
        AdReport.reportAdAction(adType, adInfo, 1)
        val adInfoMap = AdReportHelper.buildAdInfoMap(adType, adInfo, 1, loadTime)
        callback?.onFeedShown(adInfoMap)
    }


    /**
     * Uses the last info from setAdInfo or onShown, which is still null if neither ran.
     */
    fun onClose() {
        val adType = getAdTypeKey(this)
        AdReport.reportAdAction(adType, adInfo, 6)
        val adInfoMap = AdReportHelper.buildAdInfoMap(adType, adInfo, 6, loadTime)
        callback?.onFeedClosed(adInfoMap)
    }

    /**
     * The render size is forwarded without any report.
     */
    fun onRenderSuccess(width: Float, height: Float) {
        callback?.onFeedRenderSuccess(width, height)
    }

    /**
     * isRepeat is not read, so each call reports a click.
     */
    fun onClick(isRepeat: Boolean) {
        reportClick()
    }

    private fun reportClick() {
        val adType = getAdTypeKey(this)
        AdReport.reportAdAction(adType, adInfo, 2)
        val adInfoMap = AdReportHelper.buildAdInfoMap(adType, adInfo, 2, loadTime)
        callback?.onFeedClicked(adInfoMap)
    }

    private fun getAdTypeKey(wrapper: FeedAdWrapper): String {
        var adType: String = Decoder.decode(byteArrayOf(), byteArrayOf())
        if (wrapper.adType == 1) {
            adType = Decoder.decode(byteArrayOf(), byteArrayOf())
        }
        if (wrapper.adType == 2) {
            adType = Decoder.decode(byteArrayOf(), byteArrayOf())
        }
        return adType
    }

    companion object {
        /**
         * This lives in the companion, so every wrapper puts the same load time into its maps.
         */
        private var loadTime: Long = 0
    }
}
