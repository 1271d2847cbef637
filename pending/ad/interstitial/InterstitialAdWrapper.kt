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


    @JvmField
    var fullScreen: Boolean = false
    @JvmField
    var adInfo: YWAdInfo? = null

    fun notifyStart(isPreLoad: Boolean) {
        callback?.onStart(isPreLoad)
    }

    fun notifyLoaded() {
        loadDuration = System.currentTimeMillis() - AdReportHelper.requestTimer.getRequestDuration()
        RiskLogUtils.d(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + loadDuration)
        callback?.onInterstitialLoaded()
    }

    fun notifyLoadFailed(error: YWAdError) {
        AdReport.reportAdFailure(
            adType = getAdType(),
            spaceId = adInfo?.adSpaceId ?: "",
            subId = "",
            stage = 1, // 加载失败
            adTogether = adInfo?.adTogether ?: "",
            error = error
        )
        val errorMap = AdReportHelper.buildAdErrorMap(
            adType = getAdType(),
            adSpaceId = if (adInfo != null) adInfo!!.adSpaceId else "",
            subId = "",
            hzPlaceId = if (adInfo != null) adInfo!!.hzPlaceId else "",
            error = error
        )
        callback?.onInterstitialLoadFailed(errorMap)
    }

    fun notifyShown(ywAdInfo: YWAdInfo){
        adInfo = ywAdInfo
        AdReport.reportAdAction(getAdType(), adInfo, 1 /* 展示 */)
        val ywAdInfoMap = AdReportHelper.buildAdInfoMap(getAdType(),adInfo, 1 /* 展示 */,
            loadDuration)
        callback?.onInterstitialShown(ywAdInfoMap)
    }

    fun notifyEnd(){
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

    fun setAdInfo(hzAdInfo: YWAdInfo?) {
        adInfo = hzAdInfo
    }

    fun getAdType(): String {
        return if (fullScreen) StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        else StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    }
    
    /**
     * 通知展示失败
     */
    fun notifyShowFailed(error: YWAdError) {
        // 上报展示失败日志
        AdReport.reportAdFailure(
            adType = getAdType(),
            spaceId = adInfo?.adSpaceId ?: "",
            subId = adInfo?.adProviderKey ?: "",
            stage = 2, // 展示失败
            adTogether = adInfo?.adTogether ?: "",
            error = error
        )
        
        // 上报AdAction
        AdReport.reportAdAction(
            adType = getAdType(),
            adInfo = adInfo,
            action = 7, // 展示失败
            error = error
        )
        
        // 回调用户
        val errorMap = AdReportHelper.buildAdErrorMap(
            adType = getAdType(),
            adSpaceId = if (adInfo != null) adInfo!!.adSpaceId else "",
            subId = if (adInfo != null) {
                if (adInfo!!.adProviderKey != null) adInfo!!.adProviderKey else ""
            } else "",
            hzPlaceId = if (adInfo != null) adInfo!!.hzPlaceId else "",
            error = error
        )
        callback?.onInterstitialShowFailed(errorMap)
    }

    companion object {
        @JvmField
        var loadDuration:Long = 0
    }



}
