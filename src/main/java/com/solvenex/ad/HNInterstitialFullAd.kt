/*
 * Wraps an interstitial ad object, SHNInterstitialAd, that the constructor creates, and forwards
 * every call to it by reflection through ReflectionUtils, using a method name returned by
 * StringDecoder.decode. Exceptions from each forwarded call are caught and printed, so callers
 * never see them; query methods then return false or null instead. The plain show overloads do
 * nothing while HNAdSdk.isAdShow() is true, and the forcedShow overloads skip that check. After
 * destroy() clears the wrapped object, every later call is a no-op or returns false or null.
 */
package com.solvenex.ad

import android.app.Activity

import androidx.annotation.Keep

import com.solvenex.ad.common.api.base.HZAdSourceStatusListener
import com.solvenex.ad.common.api.interstitial.OnHNInterstitialCallback
import com.solvenex.ad.taku.SHNInterstitialAd
import com.solvenex.utils.AdUtils
import com.solvenex.utils.ReflectionUtils2 as ReflectionUtils

import codec.StringDecoder

/**
 *插屏广告类
 */
class HNInterstitialFullAd {
    companion object {
        /**
         * 获取当前广告位三方平台的时间间隔限制
         * @return
         */
        @Keep
        fun getTimeIntervalLimit(): Set<String> {
            // Reads the string set that AdUtils holds under the decoded key; this is static and
            // does not need an instance.
            return AdUtils.getStringSet(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        }
    }

    /**
     * Set once by the constructor and cleared to null by destroy(); no other code here reads it.
     */
    var adSpaceId: String?
    private var mHZInterstitialApi: SHNInterstitialAd? = null

    /**
     * Two-argument form that passes an empty placeId to the full constructor.
     */
    constructor(activity: Activity, adSpaceId: String?) : this(activity, adSpaceId, "")

    constructor(
        activity: Activity,
        adSpaceId: String?,
        placeId: String? = ""
    ) {
        this.adSpaceId = adSpaceId
        // The wrapped object is created right away, so it is non-null until destroy() runs; the
        // fixed true is passed through unchanged.
        mHZInterstitialApi = SHNInterstitialAd(activity, adSpaceId, placeId, true)
    }

    /**
     * 加载插屏广告
     */
    fun load() {
        mHZInterstitialApi?.let {
            try {
                // Calls a no-argument method on the wrapped object; any result is discarded.
                ReflectionUtils.invokeNoArgMethod(
                    it,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 显示插屏广告
     */
    fun show(activity: Activity) {
        // Skips the call when HNAdSdk reports that an ad is already showing; a failed or skipped
        // show gives no signal to the caller.
        if (mHZInterstitialApi != null && !HNAdSdk.isAdShow()) {
            try {
                ReflectionUtils.invokeMethod(
                    mHZInterstitialApi,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    arrayOf<Class<*>>(
                        Activity::class.java
                    ), activity
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 强制显示插屏广告
     */
    fun forcedShow(activity: Activity, hzPlaceId: String) {
        // Unlike show(activity, hzPlaceId), this does not check HNAdSdk.isAdShow(), so it forwards
        // even while another ad is showing.
        mHZInterstitialApi?.let {
            try {
                ReflectionUtils.invokeMethod(
                    mHZInterstitialApi,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    arrayOf<Class<*>>(
                        Activity::class.java,
                        String::class.java
                    ), activity, hzPlaceId
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 显示插屏广告
     */
    fun show(activity: Activity, hzPlaceId: String) {
        // Same guard as the one-argument show; the target method is looked up with the signature
        // (Activity, String).
        if (mHZInterstitialApi != null && !HNAdSdk.isAdShow()) {
            try {
                ReflectionUtils.invokeMethod(
                    mHZInterstitialApi,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    arrayOf<Class<*>>(
                        Activity::class.java,
                        String::class.java
                    ), activity, hzPlaceId
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 强制显示插屏广告
     */
    fun forcedShow(activity: Activity, hzPlaceId: String, scenarioId: String) {
        // Forwards without the isAdShow() check; the parameter types listed below must match the
        // target method's signature exactly, or the lookup throws and is only logged.
        mHZInterstitialApi?.let {
            try {
                ReflectionUtils.invokeMethod(
                    mHZInterstitialApi,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    arrayOf<Class<*>>(
                        Activity::class.java,
                        String::class.java, String::class.java
                    ), activity, hzPlaceId, scenarioId
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 显示插屏广告
     */
    fun show(activity: Activity, hzPlaceId: String, scenarioId: String) {
        // Guarded like the other show overloads; the lookup signature is (Activity, String,
        // String).
        if (mHZInterstitialApi != null && !HNAdSdk.isAdShow()) {
            try {
                ReflectionUtils.invokeMethod(
                    mHZInterstitialApi,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    arrayOf<Class<*>>(
                        Activity::class.java,
                        String::class.java, String::class.java
                    ), activity, hzPlaceId, scenarioId
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 判断当前是否有缓存可以用
     */
    fun isLoaded(): Boolean {
        mHZInterstitialApi?.let {
            try {
                // If the call returns null, the cast to Boolean throws, and the catch below turns
                // that into false.
                return ReflectionUtils.invokeNoArgMethod(
                    mHZInterstitialApi,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ) as Boolean
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        // Reached when the wrapped object is null or the call or cast failed.
        return false
    }

    /**
     * 当前广告位已加载的可用缓存
     *
     * @return 已加载的可用缓存
     */
    fun getCacheAdInfos(): List<Map<String?, Any>>? {
        try {
            mHZInterstitialApi?.let {
                // The cast only checks at runtime that the value is a List (or null); element and
                // map types are not checked until they are used.
                return ReflectionUtils.invokeNoArgMethod(
                    mHZInterstitialApi,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())) as List<Map<String?, Any>>?;
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace();
        }
        // Null means no wrapped object or a failed call, not only an empty cache.
        return null;
    }

    /**
     * 获取可用缓存
     */
    fun getCacheTopAdInfo(): Map<String?, Any?>? {
        try {
            mHZInterstitialApi?.let {
                // As in getCacheAdInfos, only the Map type itself is checked by the cast.
                return ReflectionUtils.invokeNoArgMethod(
                    mHZInterstitialApi,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ) as Map<String?, Any?>?;
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 过滤当前广告位已经投放的三方广告
     *
     * @return 过滤的三方广告placementId
     */
    fun getAdFilterNetworkPlacementIds(): List<String>? {
        mHZInterstitialApi?.let {
            try {
                return ReflectionUtils.invokeNoArgMethod(
                    mHZInterstitialApi,
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                ) as List<String>?
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                // A failed call or cast returns null, the same as having no wrapped object.
                return null
            }
        }
        return null
    }

    fun destroy() {
        mHZInterstitialApi?.let {
            try {
                // Calls the wrapped object's teardown method; a failure here is logged and
                // teardown goes on.
                ReflectionUtils.invokeNoArgMethod(
                    it,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        // Cleared even when the reflective call threw, so this wrapper cannot be used again; a new
        // instance is needed.
        mHZInterstitialApi = null
        adSpaceId = null
    }

    /**
     * Should be called before load() or show() if the callback is to see their events; after
     * destroy() it silently does nothing.
     */
    fun setCallback(callback: OnHNInterstitialCallback) {
        mHZInterstitialApi?.let {
            try {
                ReflectionUtils.invokeMethod(
                    mHZInterstitialApi,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    arrayOf<Class<*>>(
                        OnHNInterstitialCallback::class.java
                    ), callback
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setHzAdSourceStatusListener(hzAdSourceStatusListener: HZAdSourceStatusListener?) {
        mHZInterstitialApi?.let {
            try {
                // Uses invokeDeclaredMethod instead of invokeMethod; a null listener is passed
                // through to the target as is.
                ReflectionUtils.invokeDeclaredMethod(
                    mHZInterstitialApi,
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ),
                    arrayOf<Class<*>>(
                        HZAdSourceStatusListener::class.java
                    ), hzAdSourceStatusListener
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setNativeAdCustomRender(layoutId: Int) {
        mHZInterstitialApi?.let {
            try {
                ReflectionUtils.invokeMethod(
                    it,
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ),
                    arrayOf<Class<*>>(Integer.TYPE), layoutId
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
}
