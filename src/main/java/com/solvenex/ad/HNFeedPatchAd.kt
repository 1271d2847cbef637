/*
 * Wraps an SHNUnifiedFeedAd built in the constructor and forwards every instance call to it
 * reflectively, resolving each target method name through StringDecoder.decode and invoking it via
 * ReflectionUtils2. Any exception is caught and printed, so callers get no error. Query methods
 * fall back to null or false instead. Set the callback and listener before load if they must see
 * load results. The companion function reads a string set from AdUtils.
 */
package com.solvenex.ad

import android.app.Activity

import androidx.annotation.Keep

import com.solvenex.ad.common.api.base.HZAdSourceStatusListener
import com.solvenex.ad.common.api.feed.OnHZFeedLoadCallBack
import com.solvenex.ad.taku.SHNUnifiedFeedAd
import com.solvenex.utils.AdUtils
import com.solvenex.utils.ReflectionUtils2

import codec.StringDecoder

class HNFeedPatchAd @JvmOverloads constructor(context: Activity, adSpaceId: String?, placeId: String = "") {
    /**
     * Created eagerly with a fixed final argument of 2. It is nullable but never reassigned here,
     * so every let block below runs on this one instance.
     */
    private var mHZUnifiedFeed: SHNUnifiedFeedAd? =
        SHNUnifiedFeedAd(context, adSpaceId, placeId,2)


    fun load() {
        mHZUnifiedFeed?.let {
            try {
                // The method name is resolved at call time. If it cannot be found or invoked, the
                // exception is printed and load returns without loading.
                ReflectionUtils2.invokeMethod(it, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun load(scenarioId: String) {
        mHZUnifiedFeed?.let {
            try {
                // The parameter-type array selects which overload of the target is invoked, so it
                // must match the target's declared signature exactly.
                val cs = arrayOf<Class<*>>(String::class.java)
                ReflectionUtils2.invokeMethodWithArgs(it, StringDecoder.decode(byteArrayOf(), byteArrayOf()), cs,scenarioId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun load(scenarioId: String,isLoadPre: Boolean) {
        mHZUnifiedFeed?.let {
            try {
                // In Kotlin, Boolean::class.java is the primitive boolean type, so the target must
                // declare a primitive boolean parameter, not java.lang.Boolean.
                val cs = arrayOf<Class<*>>(String::class.java,Boolean::class.java)
                ReflectionUtils2.invokeMethodWithArgs(it, StringDecoder.decode(byteArrayOf(), byteArrayOf()), cs,scenarioId,isLoadPre)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    fun destroy() {
        mHZUnifiedFeed?.let {
            try {
                ReflectionUtils2.invokeMethod(it, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 第三方平台广告id
     */
    fun getAdFilterNetworkPlacementIds(): List<String>? {
        try {
            mHZUnifiedFeed?.let {
                // This is an unchecked cast, so element types are not verified here. The method
                // returns null when the call fails, and also when the target itself returns null.
                return ReflectionUtils2.invokeMethod(it, StringDecoder.decode(byteArrayOf(), byteArrayOf())) as List<String>?
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getCacheAdInfos(): List<Map<String, Any>>? {
        try {
            mHZUnifiedFeed?.let {
                // If the call throws, the catch prints it and the method returns null, the same
                // result as an empty cache reported as null.
                return ReflectionUtils2.invokeMethod(it, StringDecoder.decode(byteArrayOf(), byteArrayOf())) as List<Map<String, Any>>?
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getCacheTopAdInfo(): Map<String, Any>? {
        try {
            mHZUnifiedFeed?.let {
                return ReflectionUtils2.invokeMethod(it, StringDecoder.decode(byteArrayOf(), byteArrayOf())) as Map<String, Any>?
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
    /**
     * 广告是否已准备好
     */
    fun isLoaded(): Boolean {
        mHZUnifiedFeed?.let {
            try {
                // If the target returns null, the cast to non-null Boolean throws. The catch
                // prints that exception and isLoaded then reports false.
                return ReflectionUtils2.invokeMethod(it, StringDecoder.decode(byteArrayOf(), byteArrayOf())) as Boolean
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    /**
     * 设置广告素材尺寸
     */
    fun setAdSize(width: Int, height: Int) {
        mHZUnifiedFeed?.let {
            try {
                // Int::class.java resolves to primitive int, so the target must take two int
                // parameters, for example setAdSize(640, 360).
                val cs = arrayOf<Class<*>>(Int::class.java, Int::class.java)
                ReflectionUtils2.invokeMethodWithArgs(it, StringDecoder.decode(byteArrayOf(), byteArrayOf()), cs, width, height)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setCallback(callback: OnHZFeedLoadCallBack) {
        mHZUnifiedFeed?.let {
            try {
                val cs = arrayOf<Class<*>>(OnHZFeedLoadCallBack::class.java)
                ReflectionUtils2.invokeMethodWithArgs(it, StringDecoder.decode(byteArrayOf(), byteArrayOf()), cs, callback)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setHzAdSourceStatusListener(hzAdSourceStatusListener: HZAdSourceStatusListener?) {
        mHZUnifiedFeed?.let {
            try {
                val cs = arrayOf<Class<*>>(HZAdSourceStatusListener::class.java)
                // The listener may be null, and it is forwarded unchanged along with its declared
                // interface type.
                ReflectionUtils2.invokeMethodWithArg(it, StringDecoder.decode(byteArrayOf(), byteArrayOf()), cs, hzAdSourceStatusListener)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        @Keep
        fun getTimeIntervalLimit(): Set<String>{
            return AdUtils.getStringSet(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}
