package com.solvenex.risk.core.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Device identifiers the risk SDK reports. Each read that the platform refuses (permission, API
 * level) gives an empty text.
 */
public final class RiskDeviceIdConfig {
    private static final String OAID_KEY = "risk_oaid";

    /** The OAID in memory; empty until one is set (setOaidSP) or found in the store. */
    public static String oaidData = "";

    public static void setOaidSP(String oaid) {
        oaidData = oaid == null ? "" : oaid;
        RiskSPUtils.getInstance().put(OAID_KEY, oaidData);
    }

    public static String getOaid() {
        if (TextUtils.isEmpty(oaidData)) {
            oaidData = RiskSPUtils.getInstance().getString(OAID_KEY, "");
        }
        return oaidData;
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Throwable t) {
            RiskLogUtils.e("getAndroidId", t);
            return "";
        }
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getIMEI(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? manager.getImei() : manager.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Throwable t) {
            RiskLogUtils.e("getIMEI", t);
            return "";
        }
    }

    /** The MAC address of the wlan0 interface. */
    public static String getMac(Context context) {
        try {
            for (NetworkInterface item : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] address = item.getHardwareAddress();
                if (!"wlan0".equalsIgnoreCase(item.getName()) || address == null) {
                    continue;
                }
                StringBuilder mac = new StringBuilder();
                for (byte b : address) {
                    if (mac.length() > 0) {
                        mac.append(':');
                    }
                    mac.append(String.format("%02x", b));
                }
                return mac.toString();
            }
        } catch (Throwable t) {
            RiskLogUtils.e("getMac", t);
        }
        return "";
    }

    public static String getWifiBSSID(Context context) {
        WifiInfo info = wifiInfo(context);
        return info == null || info.getBSSID() == null ? "" : info.getBSSID();
    }

    public static String getWifiSSID(Context context) {
        WifiInfo info = wifiInfo(context);
        return info == null || info.getSSID() == null ? "" : info.getSSID();
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getSerialNo() {
        try {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Build.getSerial() : Build.SERIAL;
        } catch (Throwable t) {
            RiskLogUtils.e("getSerialNo", t);
            return "";
        }
    }

    private static WifiInfo wifiInfo(Context context) {
        try {
            WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            return manager.getConnectionInfo();
        } catch (Throwable t) {
            RiskLogUtils.e("wifiInfo", t);
            return null;
        }
    }
}
