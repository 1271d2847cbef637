/*
 * Turns reward video ad events into reports and calls on an optional callback. showAd stores the
 * ad info that the later event methods read, so events before it report a null ad. Most event
 * methods report an action code through AdReporter, build a map with the same code and the shared
 * load duration, then forward that map. onLoaded records that duration instead, and onRewardStart
 * only forwards.
 */
package ad.interstitial

import ad.interstitial.StringCodec
import com.solvenex.ad.common.api.reward.OnHNRewardVideoCallback
import com.solvenex.common.bean.YWAdError
import com.solvenex.common.bean.YWAdInfo
import com.solvenex.risk.core.utils.RiskLogUtils
import ad.report.AdReport as AdReporter
import ad.report.AdReportHelper as ReportParams

/**
 * Reward video listener
 */
class RewardVideoAdapter(private val mCallback: OnHNRewardVideoCallback?) {
    private val logTag = StringCodec.decode(byteArrayOf(), byteArrayOf())
    /**
     * Set only by showAd and stays null until then; the report calls receive that null as is.
     */
    var adInfo: YWAdInfo? = null

    /***
     * Ad display callback
     * @param ad Ad information
     */
    fun showAd(ad: YWAdInfo) {
        this.adInfo = ad
        RiskLogUtils.d(logTag, StringCodec.decode(byteArrayOf(), byteArrayOf()) + adInfo)
        AdReporter.reportAdAction(StringCodec.decode(byteArrayOf(), byteArrayOf()), adInfo, 1)
        val map = ReportParams.buildAdInfoMap(StringCodec.decode(byteArrayOf(), byteArrayOf()), adInfo, 1, lastLoadDuration)
        // The callback is optional: with a null mCallback the report is still sent and only the
        // forwarding is skipped.
        mCallback?.onRewardVideoShown(map)
    }

    fun onPlayComplete() {
        RiskLogUtils.d(logTag, StringCodec.decode(byteArrayOf(), byteArrayOf()) + adInfo)
        AdReporter.reportAdAction(StringCodec.decode(byteArrayOf(), byteArrayOf()), adInfo, 5)
        val map = ReportParams.buildAdInfoMap(StringCodec.decode(byteArrayOf(), byteArrayOf()), adInfo, 5, lastLoadDuration)
        mCallback?.onRewardVideoPlayComplete(map)
    }

    fun onClosed() {
        RiskLogUtils.d(logTag, StringCodec.decode(byteArrayOf(), byteArrayOf()) + adInfo)
        AdReporter.reportAdAction(StringCodec.decode(byteArrayOf(), byteArrayOf()), adInfo, 6)
        val map = ReportParams.buildAdInfoMap(StringCodec.decode(byteArrayOf(), byteArrayOf()), adInfo, 6, lastLoadDuration)
        mCallback?.onRewardVideoClosed(map)
    }

    fun onRewardVerify(isVerify: Boolean) {
        RiskLogUtils.d(logTag, StringCodec.decode(byteArrayOf(), byteArrayOf()) + adInfo)
        AdReporter.reportAdAction(StringCodec.decode(byteArrayOf(), byteArrayOf()), adInfo, 4)
        val map = ReportParams.buildAdInfoMap(StringCodec.decode(byteArrayOf(), byteArrayOf()), adInfo, 4, lastLoadDuration)
        mCallback?.onRewardVideo(isVerify, map)
    }

    fun onLoadFailed(error: YWAdError) {
        // Ad fields fall back to empty strings while adInfo is null, as when loading fails before
        // any showAd. reportError gets 1 here and 2 in onPlayError.
        AdReporter.reportError(StringCodec.decode(byteArrayOf(), byteArrayOf()), adInfo?.adSpaceId ?: "", "", 1, adInfo?.adTogether ?: "", error)
        val map = ReportParams.buildAdErrorMap(StringCodec.decode(byteArrayOf(), byteArrayOf()), if (adInfo != null) adInfo!!.adSpaceId else "", "", if (adInfo != null) adInfo!!.hzPlaceId else "", error)
        mCallback?.onRewardVideoLoadFailed(map)
    }

    /***
     * 激励视频广告开始回调
     * @param isPreLoad 是否预加载
     */
    fun onRewardStart(isPreLoad: Boolean) {
        // Only forwards the flag; no report or log is made for the start.
        mCallback?.onRewardStart(isPreLoad)
    }

    /**
     * 广告被点击
     * @param isRepeat 是否是重复点击
     */
    fun onClick(isRepeat: Boolean) {
        AdReporter.reportAdAction(StringCodec.decode(byteArrayOf(), byteArrayOf()), adInfo, 2)
        val map = ReportParams.buildAdInfoMap(StringCodec.decode(byteArrayOf(), byteArrayOf()), adInfo, 2, lastLoadDuration)
        mCallback?.onRewardVideoClicked(map)
    }

    /***
     * 广告加载成功触发
     *
     */
    fun onLoaded() {
        // Measures from the load start kept by ReportParams, for example a lastLoadTime of 1000
        // and a current time of 3500 give a duration of 2500 ms.
        lastLoadDuration = System.currentTimeMillis() - ReportParams.lastLoadTime
        RiskLogUtils.d(StringCodec.decode(byteArrayOf(), byteArrayOf()) + lastLoadDuration)
        mCallback?.onRewardVideoLoaded()
    }

    /***
     * 广告播放出错触发
     */
    fun onPlayError(adError: YWAdError) {
        RiskLogUtils.d(logTag, StringCodec.decode(byteArrayOf(), byteArrayOf()) + adInfo)
        AdReporter.reportError(StringCodec.decode(byteArrayOf(), byteArrayOf()), adInfo?.adSpaceId ?: "", adInfo?.adProviderKey
            ?: "", 2, adInfo?.adTogether ?: "", adError)
        // A play error is reported twice: once as an error with the provider key, and once as
        // action 7 carrying the same error.
        AdReporter.reportAdAction(StringCodec.decode(byteArrayOf(), byteArrayOf()), adInfo, 7, adError)
        val map = ReportParams.buildAdInfoMap(StringCodec.decode(byteArrayOf(), byteArrayOf()), adInfo, 7, lastLoadDuration)
        mCallback?.onRewardVideoPlayError(map)
    }

    companion object {
        /**
         * Shared by all adapters, so an onLoaded in any instance changes the duration every
         * instance reports. It stays 0 until the first load.
         */
        private var lastLoadDuration = 0L
    }
}
