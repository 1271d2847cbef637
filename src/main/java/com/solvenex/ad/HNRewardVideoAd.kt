/*
 * Wraps an SHNRewardVideoAd built at construction and forwards loading, showing, callback
 * registration, cache queries and teardown to it by reflection through ReflectionUtils2, each
 * target method name coming from StringFogDecoder.decode. Every public method first checks the
 * wrapped instance, so once destroy() clears it, calls do nothing and queries return null or
 * false. Exceptions from a reflective call are printed and swallowed rather than rethrown. The
 * show overloads skip the call while HNAdSdk.isAdShow() is true, while the forcedShow overloads
 * never consult it.
 */
package com.solvenex.ad

import android.app.Activity
import androidx.annotation.Keep
import com.solvenex.ad.common.api.base.HZAdSourceStatusListener
import com.solvenex.ad.common.api.reward.OnHNRewardVideoCallback
import com.solvenex.ad.taku.SHNRewardVideoAd
import com.solvenex.utils.AdUtils
import com.solvenex.utils.ReflectionUtils2
import text.codec.StringFogDecoder

class HNRewardVideoAd @JvmOverloads constructor(
    activity: Activity,
    adSpaceId: String?,
    placeId: String? = "",
    orientation: Int = 0
){

    /**
     * Nullable so destroy() can drop the wrapped ad, and every member reads it behind a null
     * check.
     */
    private var mHZRewardVideoApi: SHNRewardVideoAd? = null


    init {
        // The wrapped ad is created right away, with all four constructor arguments passed through
        // unchanged.
        mHZRewardVideoApi = SHNRewardVideoAd(activity, adSpaceId, placeId, orientation)
    }

    /**
     * Lets callers give an orientation without a placeId, in which case an empty placeId is passed
     * on.
     */
    constructor(activity: Activity, adSpaceId: String?, orientation: Int = 0) : this(
        activity,
        adSpaceId,
        "",
        orientation
    )

    /**
     * Forwards activity and hzPlaceId even when HNAdSdk.isAdShow() is true, unlike show(activity,
     * hzPlaceId).
     */
    fun forcedShow(activity: Activity, hzPlaceId: String) {
        mHZRewardVideoApi?.let {
            try {
                // Reflection picks the target overload by these parameter types, so the array must
                // stay aligned with the arguments passed after it, in count and order.
                val cs = arrayOf<Class<*>>(Activity::class.java, String::class.java)
                ReflectionUtils2.invokeMethod(
                    it,
                    StringFogDecoder.decode(byteArrayOf(), byteArrayOf()),
                    cs,
                    activity,
                    hzPlaceId
                )
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }
    }

    fun show(activity: Activity) {
        // Does nothing when the ad was destroyed or HNAdSdk.isAdShow() reports that an ad is
        // already showing.
        if(mHZRewardVideoApi != null && !HNAdSdk.isAdShow()){
            try {
                val cs = arrayOf<Class<*>>(Activity::class.java)
                ReflectionUtils2.invokeMethod(
                    mHZRewardVideoApi,
                    StringFogDecoder.decode(byteArrayOf(), byteArrayOf()),
                    cs,
                    activity
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same as the two-argument forcedShow, but the target overload also takes scenarioId as a
     * third String.
     */
    fun forcedShow(activity: Activity, hzPlaceId: String, scenarioId: String) {
        mHZRewardVideoApi?.let {
            try {
                val cs = arrayOf<Class<*>>(
                    Activity::class.java,
                    String::class.java,
                    String::class.java
                )
                ReflectionUtils2.invokeMethod(
                    it,
                    StringFogDecoder.decode(byteArrayOf(), byteArrayOf()),
                    cs,
                    activity,
                    hzPlaceId,
                    scenarioId
                )
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Guarded like show(activity), with hzPlaceId added to the forwarded arguments.
     */
    fun show(activity: Activity, hzPlaceId: String) {
        if(mHZRewardVideoApi != null && !HNAdSdk.isAdShow()){
            try {
                val cs = arrayOf<Class<*>>(Activity::class.java, String::class.java)
                ReflectionUtils2.invokeMethod(
                    mHZRewardVideoApi,
                    StringFogDecoder.decode(byteArrayOf(), byteArrayOf()),
                    cs,
                    activity,
                    hzPlaceId
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Guarded like the other show overloads, forwarding activity, hzPlaceId and scenarioId.
     */
    fun show(activity: Activity, hzPlaceId: String, scenarioId: String) {
        if(mHZRewardVideoApi != null && !HNAdSdk.isAdShow()){
            try {
                val cs = arrayOf<Class<*>>(
                    Activity::class.java,
                    String::class.java,
                    String::class.java
                )
                ReflectionUtils2.invokeMethod(
                    mHZRewardVideoApi,
                    StringFogDecoder.decode(byteArrayOf(), byteArrayOf()),
                    cs,
                    activity,
                    hzPlaceId,
                    scenarioId
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * After this call the wrapper cannot be reused; a new instance is needed to load again.
     */
    fun destroy() {
        mHZRewardVideoApi?.let {
            try {
                ReflectionUtils2.invokeNoArgMethod(
                    it,
                    StringFogDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }
        // Cleared outside the try, so the reference is dropped even if the reflective call throws.
        mHZRewardVideoApi = null
    }

    /**
     * Returns null when destroyed or when the call throws; a null or non-List result also fails
     * the cast and ends up as null, though element types are not checked.
     */
    fun getAdFilterNetworkPlacementIds(): List<String>? {
        mHZRewardVideoApi?.let {
            return try {
                ReflectionUtils2.invokeNoArgMethod(
                    it,
                    StringFogDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                        as List<String>
            } catch (e: Exception) {
                e.printStackTrace();
                null
            }
        }
        return null
    }

    /**
     * Here the try encloses the null check, so a destroyed wrapper, a failed call or a result that
     * is not a List all give null.
     */
    fun getCacheAdInfos(): List<Map<String, Any>>? {
        try {
            mHZRewardVideoApi?.let {
                return ReflectionUtils2.invokeNoArgMethod(
                    it,
                    StringFogDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                        as List<Map<String, Any>>
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A null or non-Map result fails the cast, is caught and turns into null.
     */
    fun getCacheTopAdInfo(): Map<String, Any>? {
        try {
            mHZRewardVideoApi?.let {
                return ReflectionUtils2.invokeNoArgMethod(
                    it,
                    StringFogDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                        as Map<String, Any>
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }
        return null
    }

    /**
     * False when destroyed, when the call throws, or when the result is null or not a Boolean,
     * since each of these throws inside the try.
     */
    fun isLoaded(): Boolean {
        mHZRewardVideoApi?.let {
            return try {
                ReflectionUtils2.invokeNoArgMethod(
                    it,
                    StringFogDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                        as Boolean
            } catch (e: Exception) {
                e.printStackTrace();
                false
            }
        }
        return false
    }

    /**
     * Load results are reported only through whatever was registered with setCallback; nothing is
     * returned here.
     */
    fun load() {
        mHZRewardVideoApi?.let {
            try {
                ReflectionUtils2.invokeNoArgMethod(
                    it,
                    StringFogDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only has an effect while the wrapped ad exists, so it must be called before destroy().
     */
    fun setCallback(callback: OnHNRewardVideoCallback) {
        mHZRewardVideoApi?.let {
            try {
                val cs = arrayOf<Class<*>>(OnHNRewardVideoCallback::class.java)
                ReflectionUtils2.invokeMethod(
                    it,
                    StringFogDecoder.decode(byteArrayOf(), byteArrayOf()),
                    cs,
                    callback
                )
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The listener may be null, and the nullable-argument helper is used to pass it.
     */
    fun setHzAdSourceStatusListener(hzAdSourceStatusListener: HZAdSourceStatusListener?) {
        mHZRewardVideoApi?.let {
            try {
                val cs = arrayOf<Class<*>>(HZAdSourceStatusListener::class.java)
                ReflectionUtils2.invokeMethodWithNullableArg(
                    it,
                    StringFogDecoder.decode(byteArrayOf(), byteArrayOf()),
                    cs,
                    hzAdSourceStatusListener
                )
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }
    }

    companion object {
        @get:Keep
        val timeIntervalLimit: Set<String>
            get() {
                // The set is read from AdUtils under the decoded key on every access; nothing is
                // cached here.
                val set: Set<String> =
                    AdUtils.getStringSet(
                        StringFogDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                return set
            }
    }
}
