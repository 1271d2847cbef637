/*
 * Reads the BSSID and SSID of the current Wi-Fi connection, returning an empty string instead of
 * throwing. Each getter runs the same gate in order: null context, then
 * PackageUtils.isNetworkReady, then a permission check done through reflection, then a null
 * WifiManager. Any Throwable along the way is caught and logged through LogUtils.
 */
package com.lanlara.devicerisk;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public class WifiUtils {
    public static final String TAG = StringDecryptor.decrypt("", "");

    // BSSID values that are not accepted as a real access point
    public static final List<String> invalidBssids;

    static {
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        Arrays.asList(new String[]{StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")});
        // Arrays.asList gives a fixed-size list, so contains works but add or remove throws
        // UnsupportedOperationException.
        invalidBssids = Arrays.asList(new String[]{StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")});
    }

    /**
     * Never returns null: a BSSID is returned only if it is non-empty and not equal
     * (case-sensitively) to an entry in invalidBssids; every other path returns "".
     */
    public static String getBssid(Context context) {
        LogUtils.logTagged(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        if (context == null) {
            LogUtils.logMessage(TAG, StringDecryptor.decrypt("", ""));
            return "";
        } else if (!PackageUtils.isNetworkReady(context)) {
            return "";
        } else {
            try {
                WifiManager wifiManager = (WifiManager) context.getSystemService(StringDecryptor.decrypt("", ""));
                if (checkPermission(context, StringDecryptor.decrypt("", ""))) {
                    if (wifiManager != null) {
                        String wiFiBSSID = wifiManager.getConnectionInfo().getBSSID();
                        LogUtils.logTagged(TAG, StringDecryptor.decrypt("", "") + wiFiBSSID);
                        if (!TextUtils.isEmpty(wiFiBSSID) && !invalidBssids.contains(wiFiBSSID)) {
                            return wiFiBSSID;
                        }
                    }
                    LogUtils.logMessage(TAG, StringDecryptor.decrypt("", ""));
                    return "";
                }
                LogUtils.logMessage(TAG, StringDecryptor.decrypt("", ""));
                return "";
            } catch (Throwable e) {
                LogUtils.logMessage(TAG, StringDecryptor.decrypt("", "") + e.toString());
                return "";
            }
        }
    }

    /**
     * Looks up a class and a one-String-argument method by name, invokes it on the context, and
     * treats an int result of 0 as granted.
     */
    public static boolean checkPermission(Context context, String str) {
        boolean granted;
        if (context == null) {
            return false;
        }
        try {
            // Any failure here, such as a missing class or method, a non-Integer result or an
            // exception from the call, falls through to false.
            granted = ((Integer) Class.forName(StringDecryptor.decrypt("", "")).getMethod(StringDecryptor.decrypt("", ""), new Class[]{String.class}).invoke(context, new Object[]{str})).intValue() == 0;
        } catch (Throwable e) {
            granted = false;
        }
        return granted;
    }

    /**
     * Unlike getBssid, the SSID is not checked against any invalid list or for emptiness, so
     * whatever getSSID() returns is passed back.
     */
    public static String getSsid(Context context) {
        LogUtils.logTagged(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        if (context == null) {
            LogUtils.logMessage(TAG, StringDecryptor.decrypt("", ""));
            return "";
        } else if (!PackageUtils.isNetworkReady(context)) {
            return "";
        } else {
            try {
                WifiManager wifiManager = (WifiManager) context.getSystemService(StringDecryptor.decrypt("", ""));
                if (checkPermission(context, StringDecryptor.decrypt("", ""))) {
                    if (wifiManager != null) {
                        // A null connectionInfo causes a NullPointerException on the next line,
                        // which the Throwable handler turns into "".
                        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                        LogUtils.logTagged(TAG, StringDecryptor.decrypt("", "") + connectionInfo.getSSID());
                        return connectionInfo.getSSID();
                    }
                    LogUtils.logMessage(TAG, StringDecryptor.decrypt("", ""));
                    return "";
                }
                LogUtils.logMessage(TAG, StringDecryptor.decrypt("", ""));
                return "";
            } catch (Throwable e) {
                LogUtils.logMessage(TAG, StringDecryptor.decrypt("", "") + e.toString());
                return "";
            }
        }
    }
}
