package com.solvenex.ad.common.api.banner

import androidx.annotation.Keep

/**
 * Banner 广告回调接口
 */
@Keep
@JvmSuppressWildcards
interface OnHNBannerCallback {
    /**
     * 加载失败
     * @param error Map<String, Object> 广告错误信息
     */
    fun onBannerLoadFailed(error: Map<String, Any?>)

    /**
     * 加载成功
     */
    fun onBannerLoaded()

    /**
     * 展示
     * @param adInfo Map<String, Object> 广告展点广告信息
     */
    fun onBannerShown(adInfo: Map<String, Any?>)

    /**
     * 展示失败
     * @param error Map<String, Object> 广告错误信息
     */
    fun onBannerShowFailed(error: Map<String, Any?>)

    /**
     * 点击
     * @param adInfo Map<String, Object> 广告点击广告信息
     */
    fun onBannerClicked(adInfo: Map<String, Any?>)

    /**
     * 关闭
     * @param adInfo Map<String, Object> 广告关闭信息
     */
    fun onBannerClosed(adInfo: Map<String, Any?>)
}
