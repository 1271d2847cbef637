/*
 * Describes a loaded feed ad that renders into a view, with or without a layout ID, reports its
 * network type and material, takes a callback and place ID, and is destroyed.
 */
package com.solvenex.ad.common.api.feed

import android.app.Activity
import android.view.View
import androidx.annotation.Keep

@Keep
interface HZFeedAd {

    /**
     * 获取渲染View
     */
    val feedView: View

    /**
     * 渲染
     */
    fun render(mActivity: Activity?)
    fun render(mActivity: Activity?, layoutId: Int)

    /**
     * 销毁
     */
    fun destroy()

    /**
     * 返回素材及广告数据
     */
    val adMaterial: Any?

    /**
     * 网络类型
     */
    fun networkType(): String

    fun isExpressAd(): Boolean

    /**
     * 设置回调
     */
    fun setCallback(callback: OnHNFeedCallback?) {}
    fun setHzPlaceId(hzPlaceId: String)
}
