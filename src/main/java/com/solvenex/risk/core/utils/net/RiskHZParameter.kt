/*
 * Gathers device, network, SIM, screen and ROM attributes by passing each read to collector
 * helpers, and keeps a token both cached in memory and saved in a preferences store. Getters that
 * read hardware or network identifiers log their method name with TAG before delegating. The IMEI,
 * IMSI and SIM reads first check that the app is in the foreground; if it is not, they return an
 * empty string without logging. The token getter loads lazily from the store, while the setter
 * writes the store and then the cache, so mToken is the only field the shown methods both read and
 * write.
 */
package com.solvenex.risk.core.utils.net

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import app.io.DeviceInfoCollector
import app.io.SplashAdDetailParser
import app.io.ScreenMetrics
import com.solvenex.risk.core.utils.RiskDeviceIdConfig
import com.solvenex.risk.core.utils.RiskLogUtils
import com.solvenex.risk.core.utils.RiskSPUtils
import com.solvenex.risk.core.utils.app.RiskAppUtils
import java.util.Locale
import text.codec.StringFogDecoder

object RiskHZParameter {
    /**
     * Decoded once when the object is initialised; each log line below adds its method name after
     * it, as in "<TAG>   getMac".
     */
    @JvmField
    val TAG: String =
        StringFogDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * In-memory copy of the token; empty means not yet loaded or never set, and makes the token
     * getter go back to the store.
     */
    private var mToken = ""
    /**
     * Public and mutable, with no reads or writes inside this object; callers set and read it
     * directly.
     */
    var channelId: String = ""

    @JvmStatic
    fun getAndroidId(context: Context): String? {
        // Only the method name is logged here, never the identifier value returned below.
        RiskLogUtils.i(
            StringFogDecoder.decode(byteArrayOf(), byteArrayOf()),
            "$TAG   getAndroidId"
        )
        return RiskDeviceIdConfig.getAndroidId(context)
    }

    @JvmStatic
    fun getAppScreenHeight(context: Context): Int {
        return ScreenMetrics.getAppScreenHeight(context)
    }

    @JvmStatic
    fun getAppScreenWidth(context: Context): Int {
        return ScreenMetrics.getAppScreenWidth(context)
    }

    @JvmStatic
    fun getBSSID(context: Context): String? {
        RiskLogUtils.i(
            StringFogDecoder.decode(byteArrayOf(), byteArrayOf()),
            "$TAG   getBSSID"
        )
        return RiskDeviceIdConfig.getWifiBSSID(context)
    }

    @JvmStatic
    val brand: String
        get() {
            return DeviceInfoCollector.getBrand()
        }

    @JvmStatic
    fun getCurrentLocale(context: Context): Locale {
        return context.resources.configuration.locale
    }

    @JvmStatic
    fun getIMEI(context: Context): String? {
        RiskLogUtils.i(
            StringFogDecoder.decode(byteArrayOf(), byteArrayOf()),
            "$TAG   getIMEI"
        )
        return RiskDeviceIdConfig.getIMEI(context)
    }

    @JvmStatic
    fun getImei1(context: Context): String? {
        // Background calls return an empty string before any log line or IMEI read happens, so
        // this value is read only while the app is in the foreground.
        if (!RiskAppUtils.isAppForeground(context)) {
            return ""
        }
        RiskLogUtils.i(
            StringFogDecoder.decode(byteArrayOf(), byteArrayOf()),
            "$TAG   getImei1"
        )
        // Reads the secondary IMEI once to test it and again to return it; a null or empty first
        // read gives an empty string instead.
        return if (!TextUtils.isEmpty(DeviceInfoCollector.getSecondaryImei(context))) {
            DeviceInfoCollector.getSecondaryImei(context)
        } else {
            ""
        }
    }

    @JvmStatic
    fun getImei2(context: Context): String? {
        if (!RiskAppUtils.isAppForeground(context)) {
            return ""
        }
        RiskLogUtils.i(
            StringFogDecoder.decode(byteArrayOf(), byteArrayOf()),
            "$TAG   getImei2"
        )
        // Same shape as getImei1 but reads the primary IMEI, again reading twice and mapping null
        // or empty to an empty string.
        return if (!TextUtils.isEmpty(DeviceInfoCollector.getPrimaryImei(context))) {
            DeviceInfoCollector.getPrimaryImei(context)
        } else {
            ""
        }
    }

    @JvmStatic
    fun getImsi1(context: Context): String? {
        if (!RiskAppUtils.isAppForeground(context)) {
            return ""
        }
        RiskLogUtils.i(
            StringFogDecoder.decode(byteArrayOf(), byteArrayOf()),
            "$TAG   getImsi1"
        )
        // A null or empty first-slot IMSI is returned as an empty string; getImsi2 below does the
        // same for the second slot.
        return if (!TextUtils.isEmpty(DeviceInfoCollector.getImsi1(context))) {
            DeviceInfoCollector.getImsi1(context)
        } else {
            ""
        }
    }

    @JvmStatic
    fun getImsi2(context: Context): String? {
        if (!RiskAppUtils.isAppForeground(context)) {
            return ""
        }
        RiskLogUtils.i(
            StringFogDecoder.decode(byteArrayOf(), byteArrayOf()),
            "$TAG   getImsi2"
        )
        return if (!TextUtils.isEmpty(DeviceInfoCollector.getImsi2(context))) {
            DeviceInfoCollector.getImsi2(context)
        } else {
            ""
        }
    }

    @JvmStatic
    fun getMac(context: Context): String? {
        RiskLogUtils.i(
            StringFogDecoder.decode(byteArrayOf(), byteArrayOf()),
            "$TAG   getMac"
        )
        return RiskDeviceIdConfig.getMac(context)
    }

    @JvmStatic
    val model: String
        get() {
            return DeviceInfoCollector.getModel()
        }

    @JvmStatic
    fun getOaid(): String? {
        // Logged at debug level, unlike the other identifier reads, which log at info level; this
        // read needs no Context.
        RiskLogUtils.d(
            StringFogDecoder.decode(byteArrayOf(), byteArrayOf()),
            "$TAG   getOaid"
        )
        return RiskDeviceIdConfig.getOaid()
    }

    @JvmStatic
    fun getOperator(context: Context): Int? {
        return DeviceInfoCollector.getOperatorType(context)
    }

    @JvmStatic
    val romName: String?
        get() {
            // Each ROM getter calls getRomInfo on its own, so reading name, type and version makes
            // three separate calls.
            return SplashAdDetailParser.getRomInfo().name
        }

    @JvmStatic
    val romType: Int?
        get() {
            return SplashAdDetailParser.getRomInfo().type
        }

    @JvmStatic
    val romVersion: String
        get() {
            return SplashAdDetailParser.getRomInfo().romVersion
        }

    @JvmStatic
    val SDKVersionCode: Int
        get() {
            return DeviceInfoCollector.getSdkVersion()
        }

    @JvmStatic
    val SDKVersionName: String
        get() {
            return DeviceInfoCollector.getSdkVersionName()
        }

    @JvmStatic
    fun getSSID(context: Context): String? {
        RiskLogUtils.i(
            StringFogDecoder.decode(byteArrayOf(), byteArrayOf()),
            "$TAG   getSSID"
        )
        // A value equal to the decoded sentinel is treated as having no SSID and is cleared to an
        // empty string.
        var ss = RiskDeviceIdConfig.getWifiSSID(context)
        if (StringFogDecoder.decode(byteArrayOf(), byteArrayOf()) == ss) {
            ss = ""
        }
        // Strip the enclosing characters when the SSID is wrapped in them
        if (!TextUtils.isEmpty(ss)) {
            if (ss?.startsWith(
                    StringFogDecoder.decode(byteArrayOf(), byteArrayOf())
                ) == true
            ) {
                if (ss.endsWith(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    // Removes exactly one character from each end, whatever the marker length: a
                    // 6-character SSID that starts and ends with the markers returns its middle 4
                    // characters, and an SSID without them is returned as read.
                    ss = ss.substring(1, ss.length - 1)
                }
            }
        }
        return ss
    }

    @JvmStatic
    val screenDensity: Float
        get() {
            return ScreenMetrics.getScreenDensity()
        }

    @JvmStatic
    fun getScreenHeight(context: Context): Int {
        return ScreenMetrics.getScreenHeight(context)
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        return ScreenMetrics.getScreenWidth(context)
    }

    @JvmStatic
    val serialNo: String?
        get() {
            RiskLogUtils.i(
                StringFogDecoder.decode(byteArrayOf(), byteArrayOf()),
                "$TAG   getSerialNo"
            )
            return RiskDeviceIdConfig.getSerialNo()
        }

    @JvmStatic
    fun getSimCountryIso(context: Context): String? {
        // Same foreground check as the IMEI reads; calls from the background get an empty string
        // and no log line.
        if (!RiskAppUtils.isAppForeground(context)) {
            return ""
        }
        RiskLogUtils.i(
            StringFogDecoder.decode(byteArrayOf(), byteArrayOf()),
            "$TAG   getSimCountryIso"
        )
        return DeviceInfoCollector.getSimCountryIso2(context)
    }

    @JvmStatic
    fun getSimSerialNumber(context: Context): String? {
        if (!RiskAppUtils.isAppForeground(context)) {
            return ""
        }
        RiskLogUtils.i(
            StringFogDecoder.decode(byteArrayOf(), byteArrayOf()),
            "$TAG   getSimSerialNumber"
        )
        return DeviceInfoCollector.getSimSerialNumber2(context)
    }

    @JvmStatic
    val statusBarHeight: Int
        get() {
            // Looks up a system dimension resource by its decoded name, type and package; if
            // getIdentifier finds nothing it returns 0, and getDimensionPixelSize then throws
            // Resources.NotFoundException.
            val res = Resources.getSystem()
            return res.getDimensionPixelSize(
                res.getIdentifier(
                    StringFogDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringFogDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringFogDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            )
        }

    fun getPlatformType(): String = StringFogDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * 获取token字段
     *
     * @return mToken或sharedPreferences中token字段
     */
    @JvmStatic
    var token: String
        get() {
            // While the cache is empty, every read goes to the preferences store with an empty
            // default, so a token that was never set costs a store lookup on each call.
            if (TextUtils.isEmpty(mToken)) {
                mToken =
                    RiskSPUtils.getInstance(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .getString(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            }
            return mToken
        }
        /**
         * 设置token字段
         *
         * @param token 需要设置token字段
         */
        @Synchronized
        set(token) {
            // An empty token, or one equal to the cached value, is ignored, so it causes no store
            // write and no timestamp update.
            if (!TextUtils.isEmpty(token) && token != mToken) {
                RiskSPUtils.getInstance(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .put(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()), token)
                // Saves the time of the save, in epoch milliseconds, under a second key next to
                // the token.
                RiskSPUtils.getInstance(StringFogDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .put(
                        StringFogDecoder.decode(byteArrayOf(), byteArrayOf()),
                        System.currentTimeMillis()
                    )
                // The cache is updated only after both store writes; @Synchronized serialises
                // setter calls, but the getter does not take the same lock.
                mToken = token
            }
        }

}
