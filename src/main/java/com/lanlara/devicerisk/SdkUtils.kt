/*
 * Static helpers that gather device details and the stored token, mostly by delegating to
 * DeviceInfo, RomDetector, WifiUtils and EncryptedPrefs. getStoredToken is what RiskReporter
 * checks before every upload. getOaid returns WifiUtils.getSsid's value, blanked when it equals
 * one StringDecryptor result and trimmed when it starts and ends with others. getAppKey returns
 * DeviceInfo.getOsVersion.
 */
package com.lanlara.devicerisk

import android.content.Context
import android.text.TextUtils

import java.util.Locale

import kotlin.jvm.JvmStatic

object SdkUtils {

    @JvmField
    val TAG = StringDecryptor.decrypt("", "")

    fun getRomVersion(): Int? {
        val rom = RomDetector.detectRom()
        return rom.getMode()
    }

    fun getBrand(): String {
        return DeviceInfo.getBrand()
    }

    fun getSdkVersionCode(): Int {
        return DeviceInfo.getSdkVersion()
    }

    fun getAppKey(): String {
        return DeviceInfo.getOsVersion()
    }

    /**
     * "" is passed as the default, and RiskReporter treats an empty token as missing.
     */
    @JvmStatic
    fun getStoredToken(): String =
        EncryptedPrefs.getInstance(StringDecryptor.decrypt("", "")).getString(StringDecryptor.decrypt("", ""), "")

    fun getDeviceModel(): String {
        return DeviceInfo.getDeviceModel()
    }

    @JvmStatic
    fun getOaid(context: Context): String? {
        LogUtils.logTagged(StringDecryptor.decrypt("", ""), TAG + StringDecryptor.decrypt("", ""))
        var oaid = WifiUtils.getSsid(context)

        if (StringDecryptor.decrypt("", "") == oaid) {
            oaid = ""
        }

        if (!TextUtils.isEmpty(oaid) && oaid!!.startsWith(StringDecryptor.decrypt("", "")) && oaid.endsWith(StringDecryptor.decrypt("", ""))) {
            // Drops exactly one character at each end: a 5-character value keeps the 3 characters
            // at indices 1 to 3.
            oaid = oaid.substring(1, oaid.length - 1)
        }

        return oaid
    }

    @JvmStatic()
    fun getDeviceId(context: Context): String? {
        LogUtils.logTagged(StringDecryptor.decrypt("", ""), TAG + StringDecryptor.decrypt("", ""))
        return WifiUtils.getBssid(context)
    }

    @JvmStatic
    fun getLocale(context: Context): Locale {
        return context.resources.configuration.locale
    }
}
