/*
 * Collects device attributes: build properties, a cached location and a battery percentage that is
 * read at most once per minute. Location state lives in lastLocation. requestLocation returns it
 * if already set; otherwise it registers a LocationUpdateListener and seeds the field from the
 * provider's last known fix. The listener later overwrites the field through updateLocation.
 * Battery state is split across batteryLevel and lastBatteryCheckTime, and getBatteryLevel holds
 * the object's monitor so concurrent callers run one refresh at a time.
 */
package com.lanlara.devicerisk

import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import androidx.core.content.ContextCompat

object DeviceInfo {
    /**
     * Last computed battery percentage; stays 0 until the first successful read and is returned
     * unchanged inside the one-minute window.
     */
    @JvmField
    var batteryLevel: Int = 0
    /**
     * Wall-clock milliseconds of the last refresh; starting at 0 makes the first call read the
     * battery, since the current time is far past the window.
     */
    @JvmField
    var lastBatteryCheckTime: Long = 0

    // 位置缓存
    @JvmField
    var lastLocation: Location? = null

    /**
     * 获取系统 SDK 版本
     */
    @JvmStatic
    fun getSdkVersion(): Int {
        return Build.VERSION.SDK_INT
    }

    /**
     * 获取手机机型
     */
    @JvmStatic
    fun getDeviceModel(): String {
        // Trims leading and trailing characters at or below space, then strips every match of a
        // pattern; a null MODEL yields an empty string.
        return Build.MODEL?.trim { it <= ' ' }?.replace(Regex(StringDecryptor.decrypt("", "")), "") ?: ""
    }

    /**
     * 获取操作系统版本号
     */
    @JvmStatic
    fun getOsVersion(): String {
        return Build.VERSION.RELEASE
    }

    /**
     * 获取手机品牌
     */
    @JvmStatic
    fun getBrand(): String {
        return Build.BRAND
    }

    /**
     * 获取当前缓存的位置
     */
    fun currentLocation(): Location? {
        return lastLocation
    }

    /**
     * 获取设备位置
     */
    fun requestLocation(context: Context): Location? {
        try {
            // 已有缓存位置则直接返回
            lastLocation?.let {
                // Once any fix is cached, no provider lookup happens again; the cache changes only
                // through updateLocation or the assignment below.
                return it
            }

            // 检查权限
            if (ContextCompat.checkSelfPermission(
                    context,
                    StringDecryptor.decrypt("", "")
                ) != PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(
                        context,
                        StringDecryptor.decrypt("", "")
                    ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Reached only when both permission checks fail; one granted permission is enough
                // to continue.
                return null
            }

            // 获取位置管理器
            val locationManager = context.applicationContext
                .getSystemService(StringDecryptor.decrypt("", "")) as LocationManager

            // Coarse, low-power criteria, and getBestProvider with true considers only enabled
            // providers.
            val criteria = Criteria().apply {
                this.accuracy = Criteria.ACCURACY_COARSE
                isAltitudeRequired = false
                isBearingRequired = false
                isCostAllowed = true
                powerRequirement = Criteria.POWER_LOW
            }

            // 获取最佳位置提供者
            val provider = locationManager.getBestProvider(criteria, true)

            // 确保有Looper（后台线程可能需要）
            if (Looper.myLooper() == null) {
                // requestLocationUpdates without an explicit Looper delivers callbacks on the
                // calling thread's Looper and throws if there is none, so this must precede
                // registration.
                Looper.prepare()
            }

            if (provider == null) {
                // No enabled provider matched the criteria, so nothing is registered and the cache
                // stays empty.
                return null
            }

            // 注册位置监听器并立即获取
            locationManager.requestLocationUpdates(
                provider,
                100000,  // 最小时间间隔（毫秒）
                500f,   // 最小距离（米）
                LocationUpdateListener()
            )
            // Fills the cache right away from the last known fix, which may be null; later fixes
            // arrive through the listener.
            lastLocation = locationManager.getLastKnownLocation(provider)
            LogUtils.logInfo(StringDecryptor.decrypt("", "") + lastLocation?.latitude + StringDecryptor.decrypt("", "") + lastLocation?.longitude)

            return lastLocation
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure, such as a SecurityException, yields null.
            return null
        }
    }

    /**
     * 更新当前缓存的位置
     */
    fun updateLocation(location: Location?) {
        lastLocation = location
    }

    /**
     * 获取电池电量
     */
    @Synchronized
    fun getBatteryLevel(context: Context): Int {
        try {
            val currentTime = System.currentTimeMillis()

            // 每分钟最多更新一次
            if (currentTime - lastBatteryCheckTime <= 60000) {
                // Example: checks at 10,000 ms and 70,000 ms differ by exactly 60,000, so the
                // cached value returns; at 70,001 ms it refreshes.
                return batteryLevel
            }
            // With a null receiver, registerReceiver only returns the current sticky intent for
            // the filter, if any, and subscribes nothing.
            val batteryStatus = context.applicationContext
                .registerReceiver(null, IntentFilter(StringDecryptor.decrypt("", "")))

            val level = batteryStatus?.getIntExtra(StringDecryptor.decrypt("", ""), 0) ?: 0
            val scale = batteryStatus?.getIntExtra(StringDecryptor.decrypt("", ""), 100) ?: 100
            // A missing intent defaults to level 0 over scale 100; level 45 over scale 50 gives
            // 45*100/50 = 90, with integer division truncating.
            val batteryPct = level * 100 / scale
            LogUtils.logInfo(StringDecryptor.decrypt("", "") + batteryPct)

            batteryLevel = batteryPct
            lastBatteryCheckTime = System.currentTimeMillis()
            return batteryPct
        } catch (e: Exception) {
            // Failures return 0 without touching the cache or timestamp, so the next call tries
            // again.
            return 0
        }
    }
}
