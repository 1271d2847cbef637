package com.solvenex.ad.common.api.splash

import androidx.annotation.Keep

/**
 * 开屏广告回调接口
 */
@Keep
@JvmSuppressWildcards
interface OnHNSplashCallback {
    /**
     * 广告加载失败
     * @param error Map<String, Object> 广告错误信息
     */
    fun onSplashLoadFailed(error: Map<String, Any?>)

    /**
     * [isTimeout] 是否超时
     * 广告加载成功
     */
    fun onSplashLoaded(isTimeout: Boolean)

    /**
     * 广告被展示
     * @param  adInfo Map<String, Object> 广告展示信息
     */
    fun onSplashShown(adInfo: Map<String, Any?>)

    /**
     * 展示失败
     * @param  error Map<String, Object> 广告错误信息
     */
    fun onSplashShowFailed(error: Map<String, Any?>)

    /**
     * 用户点击
     * @param  adInfo Map<String, Object> 广告点击信息
     */
    fun onSplashClicked(adInfo: Map<String, Any?>)

    /**
     * 用户关闭广告
     * @param  adInfo Map<String, Object> 广告关闭信息
     */
    fun onSplashClosed(adInfo: Map<String, Any?>)

    /**
     * 用户跳过
     * @param  adInfo Map<String, Object> 广告跳过信息
     */
    fun onSplashSkip(adInfo: Map<String, Any?>)
}
