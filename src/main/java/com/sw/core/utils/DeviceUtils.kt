/*
 * Reads device facts for the SDK: OS version, brand, model and ABIs straight from Build, battery
 * percentage from the sticky battery-changed broadcast, carrier name from TelephonyManager, screen
 * size class from the system configuration, and whether the GPS provider is on. The object holds
 * no fields, so each call reads fresh values and calls can be made in any order. The battery and
 * carrier lookups catch their errors and fall back to 0 or an empty string.
 */
package com.sw.core.utils

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Resources
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import android.telephony.TelephonyManager
import com.sw.core.SDKCore
import sj.mblog.Logx

object DeviceUtils {


    @JvmStatic
    val osVersion: String
        get() {
            return Build.VERSION.RELEASE
        }

    @JvmStatic
    val sdkInt: Int
        get() {
            return Build.VERSION.SDK_INT
        }

    @JvmStatic
    val brand: String
        get() {
            return Build.BRAND
        }

    @JvmStatic
    val model: String
        get() {
            return Build.MODEL ?: ""
        }

    /**
     * 去除空白字符后的设备型号
     */
    @JvmStatic
    val deviceModel: String
        get() {
            // Trims leading and trailing characters at or below space, then strips every
            // whitespace run, so "Pixel 7 Pro " becomes "Pixel7Pro"; a null model gives "".
            return Build.MODEL?.trim { it <= ' ' }?.replace("\\s*".toRegex(), "") ?: ""
        }

    @JvmStatic
    fun getLastLocation(context: Context): Location? {
        var bestLocation: Location? = null
        try {
            val mLocationManager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            var criteria = Criteria()
            criteria.accuracy = Criteria.ACCURACY_COARSE//低精度
            criteria.isAltitudeRequired = false//不要求海拔
            criteria.isBearingRequired = false//不要求方位
            criteria.isCostAllowed = true//允许有花费
            criteria.powerRequirement = Criteria.POWER_LOW//低功耗
            mLocationManager.getBestProvider(criteria, true)
            if (Looper.myLooper() == null) {
                Looper.prepare()
            }
            return null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bestLocation
    }

    fun getBatteryLevel(context: Context): Int {
        return try {
            // Passing a null receiver registers nothing and just returns the last sticky battery
            // intent, or null if there is none.
            val batteryIntent = context.applicationContext.registerReceiver(
                null,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            )
            // 当前剩余电量
            var level: Int
            // 电量最大值
            var scale: Int
            if (batteryIntent != null) {
                level = batteryIntent.getIntExtra("level", 0)
                scale = batteryIntent.getIntExtra("scale", 100)
            } else {
                level = 0
                scale = 100
            }
            // 电量百分比
            val batteryLevel = level * 100 / scale
            Logx.logDebug("battery：" + batteryLevel + "")
            batteryLevel
        } catch (e: Exception) {
            0
        }
    }

    /**
     * 获取设备支持的ABI列表
     * @return String[] 设备支持的ABI列表（按优先级排序）
     */
    fun getSupportedAbis(): Array<String> {
        return Build.SUPPORTED_ABIS
    }
    /** 当前接入的移动网络运营商名称 */
    fun getMobileProvider(): String {
        return try {
            (SDKCore.getContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperatorName ?: ""
        } catch (e: Throwable) {
            ""
        }
    }

    fun getManufacturer(): String {
        return Build.MANUFACTURER
    }


    fun isLargeScreen(): Boolean {
        // Keeps only the size bits of the system-wide configuration, not an activity's, so large
        // and xlarge screens return true and small or normal return false.
        val screenLayout = Resources.getSystem().configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return screenLayout >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    fun isGpsEnabled(ctx: Context): Boolean {
        val locationManager = ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
}
