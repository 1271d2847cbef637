package com.solvenex.ad.common.api.feed

import androidx.annotation.Keep

/**
 * 信息流广告回调接口
 */
@Keep
@JvmSuppressWildcards
interface OnHNFeedCallback {
    /**
     * 展示
     * @param adInfo Map<String, Object> 广告显示信息
     */
    fun onFeedShown(adInfo: Map<String, Any?>)

    /**
     * 点击
     * @param adInfo Map<String, Object> 广告点击信息
     */
    fun onFeedClicked(adInfo: Map<String, Any?>)

    /**
     * 不感兴趣
     * @param adInfo Map<String, Object>  不感兴趣信息
     */
    fun onFeedClosed(adInfo: Map<String, Any?>)

    /**
     * 广告渲染失败
     */
    fun onFeedRenderFailed(error: Map<String, Any>)

    /**
     * 广告渲染成功
     */
    fun onFeedRenderSuccess(width: Float, height: Float)
}
