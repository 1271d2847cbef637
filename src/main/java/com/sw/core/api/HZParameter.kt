/*
 * Exposes one object that gathers app, device, SIM, network, screen and distribution-channel
 * values for the SDK. Most of it delegates to utility classes and to the context and app key held
 * by SDKCore. The token lives both in the in-memory `token` field and in the "hz_user_dev_id"
 * preference store: saveToken and storeToken write both, loadToken fills the field from
 * preferences on first read, and getTokenTime reads back the save timestamp. Several getters keep
 * the first non-empty value in a backing field and skip the lookup after that. Many identifier
 * getters record a Logx event under APP_BEHAVIOR before reading, and the SIM getters return ""
 * early when AppUtils reports no SIM.
 */
package com.sw.core.api

import android.content.Context
import android.os.Environment
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.sw.core.SDKCore
import com.sw.core.utils.BarUtils
import com.sw.core.utils.DeviceIdConfig
import com.sw.core.utils.DeviceUtils
import com.sw.core.utils.FileIOUtils
import com.sw.core.utils.ImeiUtil
import com.sw.core.utils.LanguageUtils
import com.sw.core.utils.NetworkUtils
import com.sw.core.utils.PhoneUtils
import com.sw.core.utils.RomUtils
import com.sw.core.utils.SPUtils
import com.sw.core.utils.ScreenUtils
import com.sw.core.walle.MultiChannelAdapter
import com.sw.lib.xutil.app.AppUtils
import java.io.File
import java.util.Locale
import kotlin.jvm.JvmStatic
import sj.mblog.Logx

object HZParameter {
    /**
     * Prefixed to every Logx event message so each entry shows which getter recorded it.
     */
    private const val LOG_TAG = "HZParameter"

    /**
     * Event category passed to Logx.logEvent by the getters that read device, SIM or network
     * identifiers.
     */
    private const val APP_BEHAVIOR = "应用行为"

    // 缓存token文件
    private const val TOKEN_DEBUG_PATH = "sys/hz/token_debug.dat"
    /**
     * Both paths are relative to the external storage root; saveTokenToFile picks the debug one
     * when AppUtils.isDebug is true for SDKCore's context.
     */
    private const val TOKEN_RELEASE_PATH = "sys/hz/token_release.dat"

    /**
     * 平台
     */
    val platform: String
        get() = "Android"

    /**
     * app id
     */
    val appId: String?
        get() = SDKCore.getAppKey()

    /**
     * Passes straight through to SDKCore, so appId reads back the same value through
     * SDKCore.getAppKey.
     */
    fun setAppKey(appKey: String?) {
        SDKCore.setAppKey(appKey)
    }

    /**
     * 缓存的全局token
     */
    var token = ""

    /**
     * 保存token到SharedPreference
     */
    @Synchronized
    fun saveToken(token: String) {
        // An empty token is ignored, so saveToken("") never overwrites a stored token or its
        // timestamp.
        if (TextUtils.isEmpty(token)) {
            return
        }
        // An unchanged token skips the preference writes, so token_time keeps the time the value
        // was first saved, not the time of the latest call.
        if (token == this.token) {
            return
        }
        // The token and its save time (milliseconds since the epoch) go to the "hz_user_dev_id"
        // store; loadToken and getTokenTime read these same keys.
        SPUtils.getInstance("hz_user_dev_id").putString("token", token)
        SPUtils.getInstance("hz_user_dev_id").putLong("token_time", System.currentTimeMillis())
        // The field is set only after both preference writes, so loadToken returns the new value
        // from memory without reading preferences.
        this.token = token
    }

    @JvmStatic
    @Synchronized
    fun storeToken(token: String) {
        if (TextUtils.isEmpty(token)) {
            return
        }
        if (token == this.token) {
            return
        }
        SPUtils.getInstance("hz_user_dev_id").putString("token", token)
        SPUtils.getInstance("hz_user_dev_id").putLong("token_time", System.currentTimeMillis())
        this.token = token
    }

    /**
     * 写入token到磁盘
     */
    @Synchronized
    fun saveTokenToFile(token: String?) {
        // Any exception from building the path or writing the file is caught and printed, so the
        // caller gets no failure signal; neither the token field nor the preferences are touched
        // here.
        try {
            FileIOUtils.writeFileFromString(
                File(
                    Environment.getExternalStorageDirectory(),
                    if (AppUtils.isDebug(
                            SDKCore.getContext()
                        )
                    ) TOKEN_DEBUG_PATH else TOKEN_RELEASE_PATH
                ),
                token
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取token的获取时间戳，单位毫秒
     */
    fun getTokenTime(): Long {
        // Returns 0 when no token has been saved through saveToken or storeToken.
        return SPUtils.getInstance("hz_user_dev_id").getLong(
            "token_time",
            0
        )
    }

    /**
     * 加载全局token
     */
    @JvmStatic
    fun loadToken(): String {
        // Preferences are read only while the field is empty; after the first non-empty load,
        // later calls return the in-memory value.
        if (TextUtils.isEmpty(token)) {
            token = SPUtils.getInstance("hz_user_dev_id").getString("token", "")
        }
        return token
    }

    /**
     * 获取原始android id
     */
    @JvmStatic
    fun getAndroidId(context: Context): String? {
        // The access is logged before the ID is read, on every call, since nothing here is cached.
        Logx.logEvent(APP_BEHAVIOR, "$LOG_TAG   getAndroidId" + "")
        return DeviceIdConfig.getAndroidId(context)
    }

    //*******************************deviceid相关 start**********************************
    /**
     * 设备id
     */
    val deviceId: String?
        get() = DeviceIdConfig.getDeviceIdType()

    val cachedDeviceId: String?
        get() = DeviceIdConfig.getDeviceId()

    val localDeviceId: String?
        get() = DeviceIdConfig.getDeviceIdFromPrefs()

    /**
     * 原始设备id
     */
    fun getOriginalDeviceId(context: Context): String? {
        // Logs, then calls DeviceIdConfig.generateDeviceId again on each call; no result is cached
        // in this object.
        Logx.logEvent(
            APP_BEHAVIOR,
            LOG_TAG + "   getOriginalDeviceId" + ""
        )
        return DeviceIdConfig.generateDeviceId(context)
    }

    /**
     * 原始md5设备id
     */
    fun getOriginalMd5DeviceId(context: Context): String? {
        Logx.logEvent(
            APP_BEHAVIOR,
            LOG_TAG + "   getOriginalMd5DeviceId" + ""
        )
        return DeviceIdConfig.encryptDeviceId(context)
    }

    @JvmStatic
    val did: String?
        get() {
            Logx.logEvent(
                APP_BEHAVIOR,
                LOG_TAG + "   getDid" + ""
            )
            return DeviceIdConfig.getFileDeviceId()
        }

    /**
     * IMEI
     */
    @JvmStatic
    fun getImei(context: Context): String? {
        Logx.logEvent(
            APP_BEHAVIOR,
            LOG_TAG + "   getIMEI" + ""
        )
        return DeviceIdConfig.getImei(context)
    }

    /**
     * 系统SDK版本号
     */
    @JvmStatic
    fun getDeviceType(): Int {
        return DeviceUtils.sdkInt
    }

    /**
     * 设备品牌
     */
    @JvmStatic
    val deviceBrand: String
        get() = DeviceUtils.brand

    /**
     * 设备序列号
     */
    @JvmStatic
    val serialNo: String?
        get() {
            Logx.logEvent(
                APP_BEHAVIOR,
                LOG_TAG + "   getSerialNo" + ""
            )
            return DeviceIdConfig.getSerialNumber()
        }

    /**
     * OAID
     */
    @JvmStatic
    val oaid: String?
        get() {
            Logx.logEvent(
                APP_BEHAVIOR,
                LOG_TAG + "   getOaid" + ""
            )
            return DeviceIdConfig.fetchOaid()
        }
    //*******************************deviceid相关 end**********************************

    /**
     * 应用包名
     */
    @JvmStatic
    fun getAppPackageName(context: Context): String? {
        return AppUtils.getAppPackageName(context)
    }

    /**
     * 获取应用签名的的SHA1值
     */
    @JvmStatic
    fun getAppSignatureSha1(context: Context): String {
        return AppUtils.getAppSignatureSHA1(context)
    }

    /**
     * 获取SIM卡国家代码
     */
    @JvmStatic
    fun getSimCountryIso(context: Context): String? {
        // With no SIM this returns "" rather than null, and no access event is logged in that
        // case.
        if (!AppUtils.isSimAvailable(context)) return ""
        Logx.logEvent(
            APP_BEHAVIOR,
            LOG_TAG + "   getSimCountryIso" + ""
        )
        return PhoneUtils.getSimCountryIso(context)
    }

    /**
     * 获取屏幕的宽度（单位：px）
     */
    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        return ScreenUtils.getScreenWidth(context)
    }

    /**
     * 获取屏幕的高度（单位：px）
     */
    @JvmStatic
    fun getScreenHeight(context: Context): Int {
        return ScreenUtils.getScreenHeight(context)
    }

    /**
     * 获得屏幕的逻辑密度
     */
    @JvmStatic
    val screenDensity: Float
        get() = ScreenUtils.getScreenDensity()

    /**
     * 获取屏幕的密度dpi
     */
    @JvmStatic
    fun getScreenDensityDpi(context: Context): Int {
        return ScreenUtils.getScreenDensityDpi(context)
    }

    /**
     * 获取屏幕旋转角度
     */
    @JvmStatic
    fun getScreenRotation(context: Context): Int {
        return ScreenUtils.getScreenRotation(context)
    }

    @JvmStatic
    val romVersionName: String?
        get() = RomUtils.getInstance().versionName

    @JvmStatic
    val romVersionCode: Int?
        get() = RomUtils.getInstance().versionCode

    @JvmStatic
    val romVersion: String
        get() = RomUtils.getInstance().version

    @JvmStatic
    fun getBssid(context: Context): String? {
        Logx.logEvent(
            APP_BEHAVIOR,
            LOG_TAG + "   getBSSID" + ""
        )
        return DeviceIdConfig.getMacByBssid(context)
    }

    /**
     * 获取当前连接的wifi的ssid
     */
    @JvmStatic
    fun getSsid(context: Context): String? {
        Logx.logEvent(
            APP_BEHAVIOR,
            LOG_TAG + "   getSSID" + ""
        )
        var ssid = DeviceIdConfig.getMacBySsid(context)
        // Turning the placeholder into "" lets the emptiness check below treat it like a missing
        // value.
        if ("<unknown ssid>" == ssid) { // 获取不到时系统返回该值
            ssid = ""
        }
        if (!TextUtils.isEmpty(ssid)) {
            // 返回的ssid带引号时去除首尾引号
            if (ssid!!.startsWith("\"")) {
                if (ssid.endsWith("\"")) {
                    // Quotes are removed only when both ends have one: "\"Home\"" becomes Home,
                    // while "\"Home" is returned unchanged.
                    ssid = ssid.substring(1, ssid.length - 1)
                }
            }
        }
        return ssid
    }

    /**
     * 获取SIM序列号
     */
    @JvmStatic
    fun getSimSerialNumber(context: Context): String? {
        if (!AppUtils.isSimAvailable(context)) return ""
        Logx.logEvent(
            APP_BEHAVIOR,
            LOG_TAG + "   getSimSerialNumber" + ""
        )
        return PhoneUtils.getSimSerialNumber(context)
    }

    /**
     * 获取MAC地址
     */
    @JvmStatic
    fun getMacAddress(context: Context): String? {
        Logx.logEvent(
            APP_BEHAVIOR,
            LOG_TAG + "   getMac" + ""
        )
        return DeviceIdConfig.getMacAddress(context)
    }

    /**
     * Lazy cache of the SIM serial, read through SDKCore's context. Only a non-empty result is
     * stored; an empty result or a thrown error leaves the field "", so the next read tries again.
     * Unlike getSimSerialNumber, it does no SIM check and logs nothing.
     */
    var simSerialCache: String = ""
        get() {
            if (!TextUtils.isEmpty(field)) {
                return field
            }
            try {
                val simSerial = PhoneUtils.getSimSerialNumber(SDKCore.getContext())
                if (!TextUtils.isEmpty(simSerial)) {
                    field = simSerial!!
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            return field
        }
        /**
         * The setter is private, so the getter is the only code that fills this cache.
         */
        private set

    /**
     * 获取当前系统网络类型
     */
    @JvmStatic
    fun getNetworkType(context: Context): Int {
        // Maps each NetworkUtils type to a code from 1 to 8 in the order shown, for example WiFi
        // to 5 and no network to 8. The `when` has no else branch because it covers every enum
        // constant, so a new constant needs its own branch here.
        return when (NetworkUtils.getNetworkType(context)) {
            NetworkUtils.NetworkType.NETWORK_2G -> 1
            NetworkUtils.NetworkType.NETWORK_3G -> 2
            NetworkUtils.NetworkType.NETWORK_4G -> 3
            NetworkUtils.NetworkType.NETWORK_5G -> 4
            NetworkUtils.NetworkType.NETWORK_WIFI -> 5
            NetworkUtils.NetworkType.NETWORK_ETHERNET -> 6
            NetworkUtils.NetworkType.NETWORK_UNKNOWN -> 7
            NetworkUtils.NetworkType.NETWORK_NO -> 8
        }
    }

    @JvmStatic
    fun getImei1(context: Context): String? {
        // The SIM check comes before logging, so devices without a SIM return "" and record no
        // event.
        val available = AppUtils.isSimAvailable(context)
        if (!available) return ""
        Logx.logEvent(
            APP_BEHAVIOR,
            LOG_TAG + "   getImei1" + ""
        )
        // ImeiUtil.getImei1 is called twice, once for the check and once for the value; a null or
        // empty first result returns "".
        return if (TextUtils.isEmpty(ImeiUtil.getImei1(context))) "" else ImeiUtil.getImei1(
            context
        )
    }

    @JvmStatic
    fun getImei2(context: Context): String? {
        val available = AppUtils.isSimAvailable(context)
        if (!available) return ""
        Logx.logEvent(
            APP_BEHAVIOR,
            LOG_TAG + "   getImei2" + ""
        )
        // Same two-call pattern as getImei1, using the second slot's value from ImeiUtil.
        return if (TextUtils.isEmpty(ImeiUtil.getImei2(context))) "" else ImeiUtil.getImei2(
            context
        )
    }

    /**
     * 获取SIM1 IMSI
     */
    @JvmStatic
    fun getImsi1(context: Context): String? {
        val available = AppUtils.isSimAvailable(context)
        if (!available) return ""
        Logx.logEvent(
            APP_BEHAVIOR,
            LOG_TAG + "   getImsi1" + ""
        )
        // PhoneUtils.getImsi1 is queried twice; a null or empty first result gives "" instead of
        // null.
        return if (TextUtils.isEmpty(PhoneUtils.getImsi1(context))) "" else PhoneUtils.getImsi1(
            context
        )
    }

    /**
     * 获取SIM2 IMSI
     */
    @JvmStatic
    fun getImsi2(context: Context): String? {
        val available = AppUtils.isSimAvailable(context)
        if (!available) return ""
        Logx.logEvent(
            APP_BEHAVIOR,
            LOG_TAG + "   getImsi2" + ""
        )
        return if (TextUtils.isEmpty(PhoneUtils.getImsi2(context))) "" else PhoneUtils.getImsi2(
            context
        )
    }

    //*******************************icon type坑字段 start**********************************
    /**
     * 获取风险类型，没有返回空
     */
    @get:Synchronized
    @set:Synchronized
    var riskType: String?
        get() = SPUtils.getInstance()
            .getString("hz_risk_type", "")
        set(riskType) {
            // Stored in the default SPUtils instance rather than "hz_user_dev_id". Nothing is
            // cached, so every read goes to preferences, and the synchronized accessors serialise
            // reads and writes.
            SPUtils.getInstance().putString("hz_risk_type", riskType)
        }

    /**
     * 获取icon类型，没有返回空
     */
    @get:Synchronized
    @set:Synchronized
    var iconType: String?
        get() = SPUtils.getInstance()
            .getString("hz_icon_type", "")
        set(riskType) {
            // The setter parameter is named riskType, but the value is written under
            // "hz_icon_type", the key the getter above reads.
            SPUtils.getInstance().putString("hz_icon_type", riskType)
        }

    /**
     * 获取platUid，没有返回空
     */
    val platUid: String?
        get() = SPUtils.getInstance("hz_parameter").getString(
            "plat_uid", ""
        )

    fun setPlatUid(platUid: String?) {
        // Written to the "hz_parameter" store, which the platUid getter reads with "" as the
        // default.
        SPUtils.getInstance("hz_parameter").putString("plat_uid", platUid)
    }

    /**
     * 获取动态配置id
     */
    @JvmStatic
    var dynamicConfigId: String = ""
        get() {
            // Preferences are read only while the field is empty; if the stored value is also "",
            // every read goes back to preferences.
            if (TextUtils.isEmpty(field)) {
                field = SPUtils.getInstance().getString(
                    "dynamic_config_id", ""
                )
            }
            return field
        }
        @Synchronized set(dynamicConfigId) {
            // Setting the current value again skips the write. Otherwise the field is updated
            // first and then persisted, so the getter sees it without reading preferences.
            if (field == dynamicConfigId) {
                return
            }
            field = dynamicConfigId
            SPUtils.getInstance().putString("dynamic_config_id", dynamicConfigId)
        }

    /**
     * 获取设备名称
     */
    @JvmStatic
    val deviceName: String
        get() = DeviceUtils.deviceModel

    /**
     * 获取设备型号
     */
    @JvmStatic
    val deviceModel: String
        get() = DeviceUtils.model

    /**
     * 获取应用版本名称
     */
    fun getAppVersionName2(context: Context): String {
        return AppUtils.getAppVersionName(context)
    }

    /*
      获取当前Locale
     */
    @JvmStatic
    fun getCurrentLocale2(context: Context): Locale {
        return LanguageUtils.getLocale(context)
    }

    /*
      获取手机状态栏的高度
     */
    @JvmStatic
    val statusBarHeight: Int
        get() = BarUtils.getStatusBarHeight()

    @JvmStatic
    fun getSimState(context: Context): Int? {
        return PhoneUtils.getSimState(context)
    }

    /*
      获取手机应用包名的路径
     */
    fun getAppDataDir(context: Context): String? {
        val appDir = AppUtils.getAppDir(context)
        // Returns null when AppUtils.getAppDir returns null; otherwise returns the directory's
        // string form.
        return appDir?.toString()
    }

    fun getVersionCode(context: Context): Int {
        return AppUtils.getAppVersionCode(context)
    }

    // 缓存的渠道id
    private var cachedChannelId: String = ""

    @JvmStatic
    val channelId: String?
        get() {
            // Resolution order: the cached value, then MultiChannelAdapter.getCid, then
            // SDKCore.channel.
            if (!TextUtils.isEmpty(cachedChannelId)) {
                return cachedChannelId
            }
            try {
                val channel = MultiChannelAdapter.getCid(SDKCore.getContext())
                if (!TextUtils.isEmpty(channel)) {
                    cachedChannelId = channel!!
                    return cachedChannelId
                }
                // The SDKCore.channel fallback is cached too, so getCid is not asked again unless
                // that fallback is empty.
                cachedChannelId = SDKCore.channel
                return cachedChannelId
            } catch (e: Throwable) {
                // After an exception the fallback is returned but not cached, so the next read
                // tries getCid again.
                return SDKCore.channel
            }
        }

    @JvmStatic
    fun getChannelCode(): String {
        val channelCode = MultiChannelAdapter.getMasterId(SDKCore.getContext())
        // A null master ID from the adapter becomes "".
        return channelCode ?: ""
    }

    @JvmStatic
    val walleChannel: String
        get() {
            try {
                // Not cached: every read queries the adapter again, and an empty result or a
                // thrown error both give "".
                val channel = MultiChannelAdapter.getSourceKey(SDKCore.getContext())
                if (TextUtils.isEmpty(channel)) {
                    return ""
                }
                return channel!!
            } catch (e: Throwable) {
                e.printStackTrace()
                return ""
            }
        }
    @JvmStatic
    val walleChannelName: String
        get() {
            try {
                // Reads the same MultiChannelAdapter.getChannel source as channelName below, but
                // without caching the result.
                val channelName = MultiChannelAdapter.getChannel(SDKCore.getContext())
                if (TextUtils.isEmpty(channelName)) {
                    return ""
                }
                return channelName!!
            } catch (e: Throwable) {
                e.printStackTrace()
                return ""
            }
        }

    var walleChannelKey: String = ""
        get() {
            if (!TextUtils.isEmpty(field)) {
                return field
            }
            try {
                // Same lazy pattern as simSerialCache: only a non-empty skip app ID is kept, and
                // failures are printed and leave "" so the next read retries.
                val channelKey = MultiChannelAdapter.getSkipAppId(SDKCore.getContext())
                if (!TextUtils.isEmpty(channelKey)) {
                    field = channelKey!!
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            return field
        }
        private set

    var channelName: String = ""
        get() {
            if (!TextUtils.isEmpty(field)) {
                return field
            }
            try {
                // Unlike walleChannelName, this caches a non-empty name; an exception returns the
                // current field, which is still "", and prints nothing.
                val channelName = MultiChannelAdapter.getChannel(SDKCore.getContext())
                if (!TextUtils.isEmpty(channelName)) {
                    field = channelName!!
                    return field
                }
            } catch (e: Throwable) {
                return field
            }
            return field
        }
        private set

    /**
     * 媒体id
     */
    var channelExtra: String = ""
        get() {
            if (!TextUtils.isEmpty(field)) {
                return field
            }
            try {
                // Same caching as channelName, using the media ID from getCplDeviceMediaId; empty
                // results and errors leave the field "" so a later read retries.
                val channelExtra = MultiChannelAdapter.getCplDeviceMediaId(SDKCore.getContext())
                if (!TextUtils.isEmpty(channelExtra)) {
                    field = channelExtra!!
                    return field
                }
            } catch (e: Throwable) {
                return field
            }
            return field
        }
        private set

    //多渠道cid
    val multiChannelId: String
        get() {
            try {
                // A null sub channel ID becomes ""; errors are printed and also give "".
                val subCid = MultiChannelAdapter.getSubCid(SDKCore.getContext())
                return subCid ?: ""
            } catch (e: Throwable) {
                e.printStackTrace()
                return ""
            }
        }

    /** 窗口宽度（px），不含系统栏 */
    @JvmStatic
    fun getWindowWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /**
     * Like getWindowWidth, this reads the given context's resource display metrics directly
     * instead of going through ScreenUtils.
     */
    @JvmStatic
    fun getWindowHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** SIM 卡运营商名称 */
    @JvmStatic
    fun getSimProvider(context: Context): String? {
        // Unlike the other SIM getters, this records no Logx event. The cast expects
        // TELEPHONY_SERVICE to return a TelephonyManager.
        if (!AppUtils.isSimAvailable(context)) return ""
        return (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simOperatorName
    }

    /** 移动数据是否打开；无权限时为 false */
    @JvmStatic
    fun getSimInternet(context: Context): Boolean {
        // Catching Throwable means any failure, not just a missing permission, is reported as data
        // being off.
        return try {
            (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).isDataEnabled
        } catch (e: Throwable) {
            false
        }
    }
}
