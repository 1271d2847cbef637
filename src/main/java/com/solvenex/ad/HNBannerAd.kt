/*
 * Wraps a banner ad object created in the constructor and forwards each public call to it through
 * ReflectionUtils2, using a method name produced by StringFogDecoder.decode at call time. Each
 * forwarder catches any Exception, prints its stack trace, and falls back to doing nothing, null
 * or false, so callers never see a reflection failure. destroy clears the delegate, after which
 * every call becomes a silent no-op. The companion exposes a string set read through AdUtils.
 */
package com.solvenex.ad

import android.app.Activity
import android.view.View

import androidx.annotation.Keep

import com.solvenex.ad.common.api.banner.OnHNBannerCallback
import com.solvenex.ad.common.api.base.HZAdSourceStatusListener
import com.solvenex.ad.taku.SHNBannerAd
import com.solvenex.utils.AdUtils
import com.solvenex.utils.ReflectionUtils2

import text.codec.StringFogDecoder

class HNBannerAd @JvmOverloads constructor(activity: Activity, adSpaceId: String?, placeId: String? = "") {
    /**
     * Held only so destroy can clear it; no method reads it after construction.
     */
    private var adSpaceId: String?
    private var mHZBannerApi: SHNBannerAd?

    init {
        this.adSpaceId = adSpaceId
        // mHZBannerApi stays non-null from here until destroy sets it to null.
        mHZBannerApi = SHNBannerAd(activity, this.adSpaceId, placeId)
    }

    fun load() {
        // After destroy this guard turns load into a no-op instead of a reflection call on null.
        if (mHZBannerApi == null) {
            return
        }
        try {
            // Any reflection failure, including a missing method, is caught below and only
            // printed, so a failed load looks the same to the caller as a successful one.
            ReflectionUtils2.invokeNoArgs(mHZBannerApi, StringFogDecoder.decode(byteArrayOf(), byteArrayOf()))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun load(scenarioId: String) {
        if (mHZBannerApi == null) {
            return
        }
        try {
            // The parameter type array selects the overload that takes one String, and scenarioId
            // is passed through unchanged.
            ReflectionUtils2.invokeMethod(mHZBannerApi, StringFogDecoder.decode(
                byteArrayOf(), byteArrayOf()
            ), arrayOf<Class<*>>(String::class.java), scenarioId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun bannerView(): View? {
        if (mHZBannerApi != null) {
            try {
                // A null result is turned into a NullPointerException so it reaches the same catch
                // as a failed call; a non-View result fails at the cast and is caught too, so in
                // every failing case the caller gets null.
                val view = ReflectionUtils2.invokeNoArgs(
                    mHZBannerApi,
                    StringFogDecoder.decode(byteArrayOf(), byteArrayOf())
                ) ?: throw NullPointerException(
                    StringFogDecoder.decode(
                        byteArrayOf(), byteArrayOf()
                    )
                )
                return view as View
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    fun destroy() {
        if (mHZBannerApi != null) {
            try {
                ReflectionUtils2.invokeNoArgs(
                    mHZBannerApi,
                    StringFogDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Cleared even when the reflective call threw, so this instance cannot be reused; create a
        // new one to load again.
        mHZBannerApi = null
        adSpaceId = null
    }

    fun getAdFilterNetworkPlacementIds(): List<String>? {
        try {
            if (mHZBannerApi != null) {
                // The cast does not check element types, so a list holding non-String elements
                // passes here and fails only where an element is read.
                return ReflectionUtils2.invokeNoArgs(
                    mHZBannerApi,
                    StringFogDecoder.decode(byteArrayOf(), byteArrayOf())
                ) as List<String>?
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getCacheAdInfos(): List<Map<String, Any>>? {
        try {
            if (mHZBannerApi != null) {
                return ReflectionUtils2.invokeNoArgs(
                    mHZBannerApi,
                    StringFogDecoder.decode(byteArrayOf(), byteArrayOf())
                ) as List<Map<String, Any>>?
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getCacheTopAdInfo(): Map<String, Any>? {
        try {
            if (mHZBannerApi != null) {
                return ReflectionUtils2.invokeNoArgs(
                    mHZBannerApi,
                    StringFogDecoder.decode(byteArrayOf(), byteArrayOf())
                ) as Map<String, Any>?
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun isLoaded(): Boolean {
        if (mHZBannerApi != null) {
            try {
                // Uses the same null-to-exception path as bannerView, so a failed call, a null
                // result or a non-Boolean result all report false.
                val result = ReflectionUtils2.invokeNoArgs(
                    mHZBannerApi,
                    StringFogDecoder.decode(byteArrayOf(), byteArrayOf())
                ) ?: throw NullPointerException(
                    StringFogDecoder.decode(
                        byteArrayOf(), byteArrayOf()
                    )
                )
                return result as Boolean
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    fun setAdSize(width: Int, height: Int) {
        if (mHZBannerApi != null) {
            try {
                // Int::class.java is the primitive int type, so the target method must declare two
                // primitive int parameters, not Integer.
                ReflectionUtils2.invokeMethod(
                    mHZBannerApi,
                    StringFogDecoder.decode(byteArrayOf(), byteArrayOf()),
                    arrayOf<Class<*>>(Int::class.java, Int::class.java),
                    width, height
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    fun setCallback(callback: OnHNBannerCallback?) {
        if (mHZBannerApi != null) {
            try {
                // A null callback is forwarded as is rather than skipped.
                ReflectionUtils2.invokeMethod(mHZBannerApi, StringFogDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ), arrayOf<Class<*>>(OnHNBannerCallback::class.java), callback)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setHzAdSourceStatusListener(hzAdSourceStatusListener: HZAdSourceStatusListener?) {
        if (mHZBannerApi != null) {
            try {
                ReflectionUtils2.callMethod(mHZBannerApi, StringFogDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ), arrayOf<Class<*>>(HZAdSourceStatusListener::class.java), hzAdSourceStatusListener)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * 获取时间间隔限制集合
         */
        @get:Keep
        val timeIntervalLimit: Set<String>
            get() = AdUtils.getStringSet(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
