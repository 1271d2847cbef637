/*
 * Wraps one SHNSplashAd built at construction and reaches its loading, showing, query and teardown
 * methods by reflection through ReflectionUtils2, each looked up by a name from
 * StringDecoder.decode and a parameter-type array. Every wrapper catches Exception and prints the
 * stack trace, so a missing method, a failed call or a bad cast never propagates: actions then do
 * nothing and queries return null or false. Nothing here enforces an order among setCallback,
 * load, show and destroy; each call is forwarded as made.
 */
package com.solvenex.ad

import android.app.Activity
import android.view.ViewGroup
import androidx.annotation.Keep
import com.solvenex.ad.common.api.base.HZAdSourceStatusListener
import com.solvenex.ad.common.api.splash.OnHNSplashCallback
import com.solvenex.ad.taku.SHNSplashAd
import com.solvenex.utils.AdUtils
import com.solvenex.utils.ReflectionUtils2
import codec.StringDecoder

/**
 * Splash ad facade that forwards every call to [SHNSplashAd] through reflection.
 */
class HNSplashAd @JvmOverloads constructor(activity: Activity, adSpaceId: String,placeId:String="") {
    /**
     * Nullable even though init assigns it at once, so every member still guards with let or a
     * null check and returns its fallback when the field is null.
     */
    private var mHZSplashApi: SHNSplashAd? = null

    init {
        mHZSplashApi = SHNSplashAd(activity, adSpaceId,placeId)
    }

	/**
	 * The show overloads differ only in the type array passed to the lookup, so each array must
	 * exactly match an overload on the wrapped object; this one asks for a method taking a single
	 * ViewGroup.
	 */
	fun show(viewGroup: ViewGroup) {
		mHZSplashApi?.let {
			try {
				ReflectionUtils2.invokeMethod(it, StringDecoder.decode(byteArrayOf(), byteArrayOf()), arrayOf(ViewGroup::class.java), viewGroup)
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
	}

	fun show(viewGroup: ViewGroup, hzPlaceId: String) {
		mHZSplashApi?.let {
			try {
				ReflectionUtils2.invokeMethod(
					it,
					StringDecoder.decode(byteArrayOf(), byteArrayOf()),
					arrayOf(ViewGroup::class.java, String::class.java),
					viewGroup,
					hzPlaceId
				)
			} catch (e: java.lang.Exception) {
				e.printStackTrace()
			}
		}
	}

	fun show(activity: Activity, viewGroup: ViewGroup, hzPlaceId: String) {
		mHZSplashApi?.let {
			try {
				ReflectionUtils2.invokeMethod(
					it,
					StringDecoder.decode(byteArrayOf(), byteArrayOf()),
					arrayOf(Activity::class.java, ViewGroup::class.java, String::class.java),
					activity,
					viewGroup,
					hzPlaceId
				)
			} catch (e: java.lang.Exception) {
				e.printStackTrace()
			}
		}
	}

	fun show(activity: Activity, viewGroup: ViewGroup, hzPlaceId: String, scenarioId: String) {
		mHZSplashApi?.let {
			try {
				// The type array lists String twice so the lookup selects the overload that takes
				// both hzPlaceId and scenarioId.
				ReflectionUtils2.invokeMethod(
					it,
					StringDecoder.decode(byteArrayOf(), byteArrayOf()),
					arrayOf(
						Activity::class.java,
						ViewGroup::class.java,
						String::class.java,
						String::class.java
					),
					activity,
					viewGroup,
					hzPlaceId,
					scenarioId
				)
			} catch (e: java.lang.Exception) {
				e.printStackTrace()
			}
		}
	}

	fun destroy() {
		mHZSplashApi?.let {
			try {
				ReflectionUtils2.invokeNoArgMethod(it, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
			} catch (e: java.lang.Exception) {
				e.printStackTrace()
			}
		}
	}

	val adFilterNetworkPlacementIds: List<String>?
		get() {
			mHZSplashApi?.let {
				try {
					// The cast checks only that the result is a List or null; element types are
					// not checked at runtime, so a wrong element type surfaces later at the
					// caller.
					return ReflectionUtils2.invokeNoArgMethod(it, StringDecoder.decode(byteArrayOf(), byteArrayOf())) as List<String>?
				} catch (e: java.lang.Exception) {
					e.printStackTrace()
				}
			}
			return null
		}

	val cacheAdInfos: List<Map<String, Any>>?
		get() {
			try {
				if (mHZSplashApi != null) {
					// The !! holds because nothing in this class reassigns the field after init.
					return ReflectionUtils2.invokeNoArgMethod(
						mHZSplashApi!!,
						StringDecoder.decode(byteArrayOf(), byteArrayOf())
					) as List<Map<String, Any>>?
				}
			} catch (ex: java.lang.Exception) {
				ex.printStackTrace()
			}
			return null
		}

	val cacheTopAdInfo: Map<String, Any>?
		get() {
			try {
				if (mHZSplashApi != null) {
					return ReflectionUtils2.invokeNoArgMethod(
						mHZSplashApi!!,
						StringDecoder.decode(byteArrayOf(), byteArrayOf())
					) as Map<String, Any>?
				}
			} catch (ex: java.lang.Exception) {
				ex.printStackTrace()
			}
			return null
		}


	val isLoaded: Boolean
		get() {
			var isLoaded = false
			mHZSplashApi?.let {
				try {
					// A null result makes the Boolean cast throw, and the catch turns that into
					// false, the same answer as a null wrapped object.
					isLoaded = ReflectionUtils2.invokeNoArgMethod(it, StringDecoder.decode(byteArrayOf(), byteArrayOf())) as Boolean
				} catch (e: java.lang.Exception) {
					e.printStackTrace()
				}
			}
			return isLoaded
		}


	fun load() {
		mHZSplashApi?.let {
			try {
				ReflectionUtils2.invokeNoArgMethod(it, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
			} catch (e: java.lang.Exception) {
				e.printStackTrace()
			}
		}
	}

	fun setCallback(callback: OnHNSplashCallback) {
		mHZSplashApi?.let {
			try {
				ReflectionUtils2.invokeMethod(
					it,
					StringDecoder.decode(byteArrayOf(), byteArrayOf()),
					arrayOf<Class<*>?>(OnHNSplashCallback::class.java),
					callback
				)
			} catch (e: java.lang.Exception) {
				e.printStackTrace()
			}
		}
	}

	fun setHzAdSourceStatusListener(hzAdSourceStatusListener: HZAdSourceStatusListener) {
		mHZSplashApi?.let {
			try {
				ReflectionUtils2.callMethod(
					it,
					StringDecoder.decode(byteArrayOf(), byteArrayOf()),
					arrayOf<Class<*>>(HZAdSourceStatusListener::class.java), hzAdSourceStatusListener
				)
			} catch (e: java.lang.Exception) {
				e.printStackTrace()
			}
		}
	}

	fun setLocalExtra(localMap: Map<String, Any>) {
		mHZSplashApi?.let {
			try {
				// Map::class.java matches a method whose parameter is declared as java.util.Map,
				// whatever its generic arguments.
				ReflectionUtils2.invokeMethod(
					it,
					StringDecoder.decode(byteArrayOf(), byteArrayOf()),
					arrayOf<Class<*>>(Map::class.java),
					localMap
				)
			} catch (e: java.lang.Exception) {
				e.printStackTrace()
			}
		}
	}


	companion object {
		/**
		 * The property has no backing field, so each access calls AdUtils.getStringSet again and
		 * nothing is cached; Keep stops code shrinking from removing or renaming the getter.
		 */
		@get:Keep
		val timeIntervalLimit: Set<String>
			get() = AdUtils.getStringSet(
				StringDecoder.decode(byteArrayOf(), byteArrayOf())
			)
	}
}
