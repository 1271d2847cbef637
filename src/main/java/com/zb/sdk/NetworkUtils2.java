/*
 * Static network helpers: a connectivity check guarded by a permission check, and a formatter for
 * a speed value. The permission check uses reflection over whichever ContextCompat class is on the
 * classpath, so it works with either the support library or AndroidX and needs neither at compile
 * time.
 */
package com.zb.sdk;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.lang.reflect.Method;

public class NetworkUtils2 {

    public static boolean isNetworkAvailable(Context context) {
        try {
            // Without ACCESS_NETWORK_STATE the method reports no network instead of querying
            // ConnectivityManager.
            if (!hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
                return false;
            }
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return false;
            }
            Network network = connectivityManager.getActiveNetwork();
            if (network == null) {
                return false;
            }
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            if (capabilities == null) {
                return false;
            }
            // Only Wi-Fi, cellular, Ethernet or VPN transports count, so an active network on any
            // other transport returns false. Having a transport says nothing about whether the
            // internet is actually reachable.
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
        } catch (Exception e) {
            // Any failure during the query is treated as offline.
            return false;
        }
    }

    /**
     * Looks up the support-library ContextCompat first, then the AndroidX one. If neither class
     * exists, or the reflective call fails, the permission is assumed granted and the method
     * returns true.
     */
    public static boolean hasPermission(Context context, String permission) {
        Class<?> contextCompat;
        try {
            contextCompat = Class.forName("android.support.v4.content.ContextCompat");
        } catch (Exception e) {
            contextCompat = null;
        }
        if (contextCompat == null) {
            try {
                contextCompat = Class.forName("androidx.core.content.ContextCompat");
            } catch (Exception e) {
                contextCompat = null;
            }
        }
        if (contextCompat == null) {
            return true;
        }
        try {
            Method method = contextCompat.getMethod("checkSelfPermission", Context.class, String.class);
            Object result = method.invoke(null, context, permission);
            // 0 is PackageManager.PERMISSION_GRANTED, and any other result means the permission is
            // denied.
            if (((Integer) result).intValue() != 0) {
                return false;
            }
            return true;
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * The input is treated as KB per second, and both thresholds are strict. For example, 1024
     * gives "1024KB/S", 2048 gives "2.00MB/S" and 1572864 gives "1.50GB/S". String.format uses the
     * default locale, so the decimal separator may be a comma.
     */
    public static String formatSpeed(int speed) {
        if (speed > 1024 * 1024) {
            return String.format("%.2f", speed / (1048576f)) + "GB/S";
        }
        if (speed > 1024) {
            return String.format("%.2f", speed / 1024f) + "MB/S";
        }
        return speed + "KB/S";
    }
}
