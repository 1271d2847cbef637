package com.solvenex.ad.common.api.interstitial

import androidx.annotation.Keep

/**
 * Interstitial 广告回调接口
 */
@Keep
@JvmSuppressWildcards
interface OnHNInterstitialCallback {
    /**
     * 加载失败
     * @param error Map<String, Object> 广告错误信息
     */
    fun onInterstitialLoadFailed(error: Map<String, Any?>)

    /**
     * 加载成功
     */
    fun onInterstitialLoaded()

    /**
     * 展示
     * @param adInfo Map<String, Object> 广告展点广告信息
     */
    fun onInterstitialShown(adInfo: Map<String, Any?>)

    /**
     * 展示失败
     * @param error Map<String, Object> 广告错误信息
     */
    fun onInterstitialShowFailed(error: Map<String, Any?>)

    /**
     * 点击
     * @param adInfo Map<String, Object> 广告点击广告信息
     */
    fun onInterstitialClicked(adInfo: Map<String, Any?>)

    /**
     * 关闭
     * @param adInfo Map<String, Object> 广告关闭信息
     */
    fun onInterstitialClosed(adInfo: Map<String, Any?>)

    /**
     * [isPreLoad] true 为预加载 false 为非预加载
     */
    fun onStart(isPreLoad: Boolean)

    /**
     * [adInfo] 倒计时
     */
    fun onSkip(adInfo: Map<String, Any?>)

    /**
     * 视频播放结束
     */
    fun onInterstitialEnd(adInfo: Map<String, Any?>)
}
