package com.solvenex.ad.common.api.reward

import androidx.annotation.Keep

/**
 * reward广告回调接口
 */
@Keep
@JvmSuppressWildcards
interface OnHNRewardVideoCallback {
    /**
     * 加载失败
     * @param error Map<String, Object> 广告错误信息
     */
    fun onRewardVideoLoadFailed(error: Map<String, Any?>)

    /**
     * 加载成功
     */
    fun onRewardVideoLoaded()

    /**
     * 展示
     * @param adInfo Map<String, Object> 广告展点广告信息
     */
    fun onRewardVideoShown(adInfo: Map<String, Any?>)

    /**
     * 展示失败
     * @param error Map<String, Object> 广告错误信息
     */
    fun onRewardVideoShowFailed(error: Map<String, Any?>)

    /**
     * 点击
     * @param adInfo Map<String, Object> 广告点击广告信息
     */
    fun onRewardVideoClicked(adInfo: Map<String, Any?>)

    /**
     * 关闭
     * @param adInfo Map<String, Object> 广告关闭信息
     */
    fun onRewardVideoClosed(adInfo: Map<String, Any?>) {

    }

    /**
     * [isPreLoad] true 为预加载 false 为非预加载
     */
    fun onRewardStart(isPreLoad: Boolean)

    /**
     * [adInfo] 倒计时
     */
    fun onRewardSkip(adInfo: Map<String, Any?>)

    /**
     * 播放完成
     */
    fun onRewardVideoPlayComplete(adInfo: Map<String, Any?>)

    /**
     * [isVerify] 是否有效
     * [map] 扩展字段
     */
    fun onRewardVideo(isVerify: Boolean, map: Map<String, Any?>)

    /**
     * 播放异常
     */
    fun onRewardVideoPlayError(adInfo: Map<String, Any?>)
}
