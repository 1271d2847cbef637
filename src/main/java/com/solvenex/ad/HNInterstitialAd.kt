/*
 * Wraps one SHNInterstitialAd, created in the constructor, and forwards every operation to it
 * through ReflectionUtils2, using a string from StringFogDecoder.decode to pick the target member
 * and a Class array to pick the overload. Each forwarder first checks that the wrapped instance is
 * non-null. Any exception is printed and swallowed, so callers get null, false or no effect
 * instead of a throw. After destroy() clears the instance, every later call is a silent no-op. The
 * plain show overloads also stay quiet while HNAdSdk.isAdShow() reports true. The forcedShow
 * overloads skip that check.
 */
package com.solvenex.ad

import android.app.Activity

import androidx.annotation.Keep

import com.solvenex.ad.common.api.base.HZAdSourceStatusListener
import com.solvenex.ad.common.api.interstitial.OnHNInterstitialCallback
import com.solvenex.ad.taku.SHNInterstitialAd
import com.solvenex.utils.AdUtils
import com.solvenex.utils.ReflectionUtils2

import text.codec.StringFogDecoder

/**
 * 插屏广告封装，所有操作通过反射转发给 SHNInterstitialAd
 */
class HNInterstitialAd {
    /**
     * With no primary constructor, the property initializers below run before this body, so their
     * null defaults do not overwrite the values assigned here.
     */
    constructor(activity: Activity, adSpaceId: String?, placeId: String? = "") {
        this.adSpaceId = adSpaceId
        mHZInterstitialApi = SHNInterstitialAd(activity, adSpaceId, placeId)
    }

    constructor(activity: Activity, adSpaceId: String?) : this(activity, adSpaceId, "")

    /**
     * Non-null from construction until destroy(); the null checks below only matter after that.
     */
    private var mHZInterstitialApi: SHNInterstitialAd? = null

    /**
     * Kept as given at construction and reset to null by destroy().
     */
    var adSpaceId: String? = null
    /**
     * Does nothing while HNAdSdk.isAdShow() is true. A failed reflective call is only printed, so
     * the caller gets no signal that nothing was shown.
     */
    fun show(activity: Activity) {
        if (mHZInterstitialApi != null && !HNAdSdk.isAdShow()) {
            try {
                // The Class array must match the target's parameter types exactly, or the lookup
                // fails and lands in the catch.
                ReflectionUtils2.invokeMethod(mHZInterstitialApi, StringFogDecoder.decode(byteArrayOf(), byteArrayOf()),
                        arrayOf<Class<*>>(Activity::class.java), activity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun show(activity: Activity, hzPlaceId: String) {
        if (mHZInterstitialApi != null && !HNAdSdk.isAdShow()) {
            try {
                ReflectionUtils2.invokeMethod(mHZInterstitialApi, StringFogDecoder.decode(byteArrayOf(), byteArrayOf()),
                        arrayOf<Class<*>>(
                        Activity::class.java, String::class.java), activity, hzPlaceId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun show(activity: Activity, hzPlaceId: String, scenarioId: String) {
        if (mHZInterstitialApi != null && !HNAdSdk.isAdShow()) {
            try {
                ReflectionUtils2.invokeMethod(mHZInterstitialApi, StringFogDecoder.decode(byteArrayOf(), byteArrayOf()),
                        arrayOf<Class<*>>(
                        Activity::class.java, String::class.java, String::class.java), activity, hzPlaceId, scenarioId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Unlike show, this skips the HNAdSdk.isAdShow() check, so it forwards even while another ad
     * is reported as showing.
     */
    fun forcedShow(activity: Activity, hzPlaceId: String) {
        if (mHZInterstitialApi != null) {
            try {
                ReflectionUtils2.invokeMethod(mHZInterstitialApi, StringFogDecoder.decode(byteArrayOf(), byteArrayOf()),
                        arrayOf<Class<*>>(Activity::class.java, String::class.java),
                        activity, hzPlaceId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun forcedShow(activity: Activity, hzPlaceId: String, scenarioId: String) {
        if (mHZInterstitialApi != null) {
            try {
                ReflectionUtils2.invokeMethod(mHZInterstitialApi, StringFogDecoder.decode(byteArrayOf(), byteArrayOf()),
                        arrayOf<Class<*>>(
                        Activity::class.java, String::class.java, String::class.java), activity, hzPlaceId, scenarioId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun destroy() {
        if (mHZInterstitialApi != null) {
            try {
                ReflectionUtils2.invokeNoArgMethod(mHZInterstitialApi, StringFogDecoder.decode(byteArrayOf(), byteArrayOf()))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Cleared even when the reflective call above threw, so the wrapper is unusable afterwards
        // whatever happened.
        mHZInterstitialApi = null
        adSpaceId = null
    }

    /**
     * Returns null both when destroyed and when the call fails, so null does not tell those cases
     * apart.
     */
    val adFilterNetworkPlacementIds: List<String?>?
        get() {
            if (mHZInterstitialApi != null) {
                try {
                    // The cast is unchecked; generics are erased, so wrong element types surface
                    // only when the elements are read.
                    return ReflectionUtils2.invokeNoArgMethod(mHZInterstitialApi,
                            StringFogDecoder.decode(byteArrayOf(), byteArrayOf())) as List<String?>?
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return null
        }

    /**
     * Same null-on-failure rule as adFilterNetworkPlacementIds; each map's keys and values are not
     * type-checked here.
     */
    val cacheAdInfos: List<Map<String?, Any?>?>?
        get() {
            if (mHZInterstitialApi != null) {
                try {
                    return ReflectionUtils2.invokeNoArgMethod(mHZInterstitialApi,
                            StringFogDecoder.decode(byteArrayOf(), byteArrayOf())) as List<Map<String?, Any?>?>?
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return null
        }

    /**
     * Returns null after destroy() or on any reflective failure.
     */
    fun getCacheTopAdInfo(): Map<String?, Any?>? {
        if (mHZInterstitialApi != null) {
            try {
                return ReflectionUtils2.invokeNoArgMethod(mHZInterstitialApi,
                        StringFogDecoder.decode(byteArrayOf(), byteArrayOf())) as Map<String?, Any?>?
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    val isLoaded: Boolean
        get() {
            // Stays false if destroyed, if the call throws, or if it returns null, because casting
            // null to Boolean throws and is caught.
            var isLoaded = false
            if (mHZInterstitialApi != null) {
                try {
                    isLoaded = ReflectionUtils2.invokeNoArgMethod(mHZInterstitialApi,
                            StringFogDecoder.decode(byteArrayOf(), byteArrayOf())) as Boolean
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return isLoaded
        }

    /**
     * No result or callback comes from this method itself; outcomes can only reach the caller
     * through whatever setCallback registered.
     */
    fun load() {
        if (mHZInterstitialApi != null) {
            try {
                ReflectionUtils2.invokeNoArgMethod(mHZInterstitialApi, StringFogDecoder.decode(byteArrayOf(), byteArrayOf()))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Matched on the exact interface type OnHNInterstitialCallback.
     */
    fun setCallback(callback: OnHNInterstitialCallback) {
        if (mHZInterstitialApi != null) {
            try {
                ReflectionUtils2.invokeMethod(mHZInterstitialApi, StringFogDecoder.decode(byteArrayOf(), byteArrayOf()),
                        arrayOf<Class<*>>(OnHNInterstitialCallback::class.java), callback)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setHzAdSourceStatusListener(hzAdSourceStatusListener: HZAdSourceStatusListener?) {
        if (mHZInterstitialApi != null) {
            try {
                // Goes through callMethod rather than invokeMethod; a null listener is still
                // forwarded as-is.
                ReflectionUtils2.callMethod(mHZInterstitialApi, StringFogDecoder.decode(byteArrayOf(), byteArrayOf()),
                        arrayOf<Class<*>>(HZAdSourceStatusListener::class.java),
                        hzAdSourceStatusListener)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 设置模板布局id
     */
    fun setNativeAdCustomRender(layoutId: Int) {
        if (mHZInterstitialApi != null) {
            try {
                // javaPrimitiveType yields the primitive int class, so the target must declare an
                // int parameter, not Integer.
                ReflectionUtils2.invokeMethod(mHZInterstitialApi, StringFogDecoder.decode(byteArrayOf(), byteArrayOf()),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), layoutId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        @get:Keep
        val timeIntervalLimit: Set<String?>
            get() = AdUtils.getStringSet(StringFogDecoder.decode(byteArrayOf(),
                    byteArrayOf()))
    }
}
