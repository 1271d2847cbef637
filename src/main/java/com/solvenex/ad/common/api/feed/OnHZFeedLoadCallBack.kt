/*
 * Reports a feed ad load as either an error map or a list of loaded HZFeedAd objects.
 */
package com.solvenex.ad.common.api.feed

import androidx.annotation.Keep

@Keep
interface OnHZFeedLoadCallBack {
    /**
     * 加载广告广告失败
     */
    @JvmSuppressWildcards
    fun onFeedLoadFailed(error: Map<String, Any?>)

    /**
     * 展示Feed广告
     * [hzFeedAds] 展示广告
     */
    fun onFeedLoaded(hzFeedAds: List<HZFeedAd>)
}
