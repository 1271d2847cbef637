/*
 * Wraps one SHNUnifiedFeedAd, built in the constructor, and exposes loading, sizing, callback
 * registration, cache queries and teardown on it. Each method passes the wrapped object to
 * ReflectionUtils2 with a method name from StringFogDecoder.decode and, when arguments go along,
 * an explicit parameter-type array. The field is assigned only in the constructor, so the
 * null-safe calls guard its nullable declaration. The companion reads a string set from AdUtils,
 * with the key chosen by the draw-video flag.
 */
package com.solvenex.ad

import android.app.Activity

import androidx.annotation.Keep

import com.solvenex.ad.common.api.base.HZAdSourceStatusListener
import com.solvenex.ad.common.api.feed.OnHZFeedLoadCallBack
import com.solvenex.ad.taku.SHNUnifiedFeedAd
import com.solvenex.utils.AdUtils
import com.solvenex.utils.ReflectionUtils2

import text.codec.StringFogDecoder

// Every call is forwarded to the wrapped feed ad by reflection; failures are only logged.
class HNInfoFlowAd {

    /**
     * Fixed at construction; it picks the mode number given to the wrapped ad and matches the flag
     * the companion uses to choose its key.
     */
    val isDrawVideo: Boolean

    private var mHZUnifiedFeed: SHNUnifiedFeedAd? = null

    /**
     * Delegates with an empty placeId, so both constructors end in the same body.
     */
    constructor(
        context: Activity, adSpaceId: String?,
        isDrawVideo: Boolean = false
    ) : this(context, adSpaceId, "", isDrawVideo)

    constructor(
        context: Activity, adSpaceId: String?, placeId: String = "",
        isDrawVideo: Boolean = false
    ) {
        this.isDrawVideo = isDrawVideo
        // The flag becomes a mode number: true gives 1 and false gives 0.
        mHZUnifiedFeed =
            SHNUnifiedFeedAd(context,
                adSpaceId, placeId, if ( isDrawVideo ) 1 else 0)
    }

    fun load() {
        mHZUnifiedFeed?.apply {
            try {
                // Takes no arguments, so lookup needs no type array; any returned value is
                // discarded.
                ReflectionUtils2.invokeResultMethod(this, StringFogDecoder.decode(byteArrayOf(), byteArrayOf()))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun load(scenarioId: String) {
        mHZUnifiedFeed?.apply {
            try {
                // The type array pins the exact overload to call, so this one-argument form
                // reaches a different target than the two-argument form below.
                ReflectionUtils2.invokeNoResultMethod(
                    this,
                    StringFogDecoder.decode(byteArrayOf(), byteArrayOf()),
                    arrayOf<Class<*>>(String::class.java),
                    scenarioId
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun load(scenarioId: String, isLoadPre: Boolean) {
        mHZUnifiedFeed?.apply {
            try {
                // Boolean::class.java is the primitive boolean type, so lookup matches a target
                // declared with a primitive parameter, not java.lang.Boolean.
                ReflectionUtils2.invokeNoResultMethod(
                    this,
                    StringFogDecoder.decode(byteArrayOf(), byteArrayOf()),
                    arrayOf<Class<*>>(String::class.java, Boolean::class.java),
                    scenarioId,
                    isLoadPre
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun destroy() {
        mHZUnifiedFeed?.apply {
            try {
                // The field is not cleared here, so calls after destroy still go to the same
                // wrapped object.
                ReflectionUtils2.invokeResultMethod(this, StringFogDecoder.decode(byteArrayOf(), byteArrayOf()))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getAdFilterNetworkPlacementIds(): List<String>? {
        try {
            val mHZUnifiedFeed = this.mHZUnifiedFeed
            // Only the List itself is checked by the cast. Element types are not checked, and a
            // non-List result throws ClassCastException, which is caught, so the method returns
            // null.
            if ( null != mHZUnifiedFeed ) return ReflectionUtils2.invokeResultMethod(
                mHZUnifiedFeed,
                StringFogDecoder.decode(byteArrayOf(), byteArrayOf())
            ) as List<String>?
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return  null
    }

    fun getCacheAdInfos(): List<Map<String, Any>>? {
        try {
            val mHZUnifiedFeed = this.mHZUnifiedFeed
            // As above, a result of the wrong shape is caught and becomes null, the same as a
            // missing wrapped ad.
            if ( null != mHZUnifiedFeed ) return ReflectionUtils2.invokeResultMethod(
                mHZUnifiedFeed,
                StringFogDecoder.decode(byteArrayOf(), byteArrayOf())
            ) as List<Map<String, Any>>?
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getCacheTopAdInfo(): Map<String, Any>? {
        try {
            val mHZUnifiedFeed = this.mHZUnifiedFeed
            if ( null != mHZUnifiedFeed ) return ReflectionUtils2.invokeResultMethod(
                mHZUnifiedFeed,
                StringFogDecoder.decode(byteArrayOf(), byteArrayOf())
            ) as Map<String, Any>?
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun isLoaded(): Boolean {
        mHZUnifiedFeed?.apply {
            try {
                // A null or non-Boolean result makes the cast throw. The catch then falls through
                // to false.
                return ReflectionUtils2.invokeResultMethod(
                    this,
                    StringFogDecoder.decode(byteArrayOf(), byteArrayOf())
                ) as Boolean
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Also reached when the wrapped ad is null, so "not loaded" and "lookup failed" look the
        // same to callers.
        return false
    }

    fun setAdSize(width: Int, height: Int) {
        mHZUnifiedFeed?.apply {
            try {
                // Int::class.java is the primitive int type. Width and height are boxed for the
                // call and unboxed by the reflected method.
                ReflectionUtils2.invokeNoResultMethod(
                    this,
                    StringFogDecoder.decode(byteArrayOf(), byteArrayOf()),
                    arrayOf<Class<*>>(Int::class.java, Int::class.java),
                    width,
                    height
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setCallback(callback: OnHZFeedLoadCallBack) {
        mHZUnifiedFeed?.apply {
            try {
                ReflectionUtils2.invokeNoResultMethod(
                    this,
                    StringFogDecoder.decode(byteArrayOf(), byteArrayOf()),
                    arrayOf<Class<*>>(OnHZFeedLoadCallBack::class.java),
                    callback
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setHzAdSourceStatusListener(hzAdSourceStatusListener: HZAdSourceStatusListener?) {
        mHZUnifiedFeed?.apply {
            try {
                // The declared parameter type lets lookup succeed even when the listener passed is
                // null, since the type is not inferred from the argument.
                ReflectionUtils2.invokeNoResultMethodII(
                    this,
                    StringFogDecoder.decode(byteArrayOf(), byteArrayOf()),
                    arrayOf<Class<*>>(HZAdSourceStatusListener::class.java),
                    hzAdSourceStatusListener
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {

        @Keep
        fun getTimeIntervalLimit(isDrawVideo: Boolean): Set<String> {
            // The default key is decoded even when the draw-video key is the one used.
            val defaultKey = StringFogDecoder.decode(byteArrayOf(), byteArrayOf())
            return AdUtils.getStringSet(
                if ( isDrawVideo ) StringFogDecoder.decode(byteArrayOf(), byteArrayOf()) else defaultKey
            )
        }
    }
}
