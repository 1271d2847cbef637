/*
 * Wraps an interstitial or full-screen ad callback so that ad events are reported before they
 * reach the app. Most notify methods report the event through AdReport, build a map with
 * AdReportHelper, and then pass that map to the wrapped callback, which may be null. The reporting
 * methods read adInfo, which is set by bindAdInfo or notifyShown. The fullScreen flag chooses the
 * ad-type label that getAdType gives to every report.
 */
package ad.interstitial

import ad.report.AdReport
import ad.report.AdReportHelper
import com.solvenex.ad.common.api.interstitial.OnHNInterstitialCallback
import com.solvenex.common.bean.YWAdError
import com.solvenex.common.bean.YWAdInfo
import com.solvenex.risk.core.utils.RiskLogUtils
import text.codec.StringDecoder2

/**
 * 插屏/全屏广告回调包装：上报广告事件后转发给 OnHNInterstitialCallback。
 */
class InterstitialAdWrapper(@JvmField val callback: OnHNInterstitialCallback?) {


    /**
     * Chooses which of the two getAdType labels is used. Because the field is public, it can be
     * set directly as well as through setFullScreen.
     */
    @JvmField
    var fullScreen: Boolean = false
    /**
     * Null until bound. While it is null, error reports use empty ids, and action reports receive
     * null.
     */
    @JvmField
    var adInfo: YWAdInfo? = null

    fun notifyStart(isPreLoad: Boolean) {
        callback?.onStart(isPreLoad)
    }

    fun notifyLoaded() {
        // Load time in milliseconds since AdReportHelper's last recorded request. For example, a
        // request at 1000 and a load at 1350 gives 350. The value lives in the companion, so the
        // latest load overwrites what every wrapper later puts in its maps.
        loadDuration = System.currentTimeMillis() - AdReportHelper.lastRequestTime
        RiskLogUtils.d(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + loadDuration)
        callback?.onInterstitialLoaded()
    }

    fun notifyLoadFailed(error: YWAdError) {
        AdReport.reportError(
            adSpaceType = getAdType(),
            adSpaceId = adInfo?.adSpaceId ?: "",
            adProviderKey = "",
            errorType = 1, // 加载失败
            adTogether = adInfo?.adTogether ?: "",
            adError = error
        )
        // A load failure sends an empty ad source, while a show failure uses the provider key.
        val errorMap = AdReportHelper.buildAdErrorMap(
            adSpaceType = getAdType(),
            placementId = if (adInfo != null) adInfo!!.adSpaceId else "",
            adSource = "",
            placeId = if (adInfo != null) adInfo!!.hzPlaceId else "",
            adError = error
        )
        callback?.onInterstitialLoadFailed(errorMap)
    }

    fun notifyShown(ywAdInfo: YWAdInfo){
        // Replaces any earlier bound info, so this report and the later click, end and close
        // reports describe the ad that was actually shown.
        adInfo = ywAdInfo
        AdReport.reportAdAction(getAdType(), adInfo, 1 /* 展示 */)
        val ywAdInfoMap = AdReportHelper.buildAdInfoMap(getAdType(),adInfo, 1 /* 展示 */,
            loadDuration)
        callback?.onInterstitialShown(ywAdInfoMap)
    }

    fun notifyVideoEnd(){
        AdReport.reportAdAction(getAdType(), adInfo, 5 /* 结束 */)
        val ywAdInfoMap = AdReportHelper.buildAdInfoMap(getAdType(),adInfo, 5 /* 结束 */,
            loadDuration)
        callback?.onInterstitialEnd(ywAdInfoMap)
    }

    fun notifyClicked(isRepeat: Boolean) {
        AdReport.reportAdAction(getAdType(), adInfo, 2 /* 点击 */)
        val ywAdInfoMap = AdReportHelper.buildAdInfoMap(getAdType(),adInfo, 2 /* 点击 */,loadDuration)
        callback?.onInterstitialClicked(ywAdInfoMap)
    }

    fun notifyClosed() {
        AdReport.reportAdAction(getAdType(), adInfo, 6 /* 关闭 */)
        val ywAdInfoMap = AdReportHelper.buildAdInfoMap(getAdType(),adInfo,6 /* 关闭 */,loadDuration)
        callback?.onInterstitialClosed(ywAdInfoMap)
    }

    fun setFullScreen(isFull: Boolean) {
        this.fullScreen = isFull
    }

    fun bindAdInfo(hzAdInfo: YWAdInfo?) {
        adInfo = hzAdInfo
    }

    /**
     * Both labels come from StringDecoder2, and fullScreen alone decides which one is returned.
     */
    fun getAdType(): String {
        return if (fullScreen) StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        else StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    }
    
    /**
     * 通知展示失败
     */
    fun notifyShowFailed(error: YWAdError) {
        // 上报展示失败日志
        AdReport.reportError(
            adSpaceType = getAdType(),
            adSpaceId = adInfo?.adSpaceId ?: "",
            adProviderKey = adInfo?.adProviderKey ?: "",
            errorType = 2, // 展示失败
            adTogether = adInfo?.adTogether ?: "",
            adError = error
        )
        
        // 上报AdAction
        AdReport.reportAdAction(
            adSpaceType = getAdType(),
            adInfo = adInfo,
            actionType = 7, // 展示失败
            adError = error
        )
        
        // 回调用户
        val errorMap = AdReportHelper.buildAdErrorMap(
            adSpaceType = getAdType(),
            placementId = if (adInfo != null) adInfo!!.adSpaceId else "",
            adSource = if (adInfo != null) {
                // A null provider key becomes an empty source string.
                if (adInfo!!.adProviderKey != null) adInfo!!.adProviderKey else ""
            } else "",
            placeId = if (adInfo != null) adInfo!!.hzPlaceId else "",
            adError = error
        )
        callback?.onInterstitialShowFailed(errorMap)
    }

    companion object {
        /**
         * Shared by all instances, and zero until some wrapper's notifyLoaded runs.
         */
        @JvmField
        var loadDuration:Long = 0
    }



}
