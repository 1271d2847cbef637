/*
 * Answers questions about installed apps and the device: whether a package is installed, its
 * version name, code and label, whether this app is in the foreground, and whether a network is
 * connected. Package lookups go through the PackageManager of the SDK's global context and reject
 * blank names first via isBlank. A package that cannot be found is printed and turned into null or
 * -1 instead of an exception.
 */
package com.lanlara.devicerisk;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lanlara.ydadx.utils.YdAdSDKUtils;

import java.util.List;

public final class PackageUtils {
    static {
        StringDecryptor.decrypt("", "");
    }

    public static PackageManager getPackageManager() {
        return YdAdSDKUtils.Companion.getContext().getPackageManager();
    }

    public static int getCurrentVersionCode() {
        try {
            // An unknown package gives -1 from getVersionCode; 0 comes only when something throws.
            return PackageUtils.getVersionCode(YdAdSDKUtils.Companion.getContext().getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static boolean isPackageInstalled(String packageName) {
        // A package counts as installed only if it has a launch intent, so installed apps without
        // a launcher activity read as not installed.
        return !isBlank(packageName) && AppLauncher.getLaunchIntent(packageName) != null;
    }

    public static String getVersionName(String packageName) {
        String versionName = null;
        if (isBlank(packageName)) return null;
        try {
            PackageInfo pi = getPackageManager().getPackageInfo(packageName, 0);
            if (pi != null) {
                versionName = pi.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static boolean isAppInForeground(final Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecryptor.decrypt("", ""));
        if (activityManager == null) return false;
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        // A null or empty process list means no answer, treated as background.
        if (appProcesses == null || appProcesses.size() == 0) return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // Only a process named exactly like the package matches, so the app's extra processes
            // with suffixed names are not counted.
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcess.processName.equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    public static int getVersionCode(String packageName) {
        if (isBlank(packageName)) {
            // -1 marks both a blank name and an unknown package, so callers cannot tell them
            // apart.
            return -1;
        }
        try {
            PackageInfo pi = getPackageManager().getPackageInfo(packageName, 0);
            if (pi != null) {
                return pi.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /** Whether the device has a connected network. */
    public static boolean isNetworkReady(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isBlank(String s) {
        if (s == null) return true;
        // Example: a string of spaces and tabs runs to the end and returns true; " a " returns
        // false at the a.
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) return false;
        }
        return true;
    }

    public static String getAppName(String packageName) {
        String appName = null;
        if (isBlank(packageName)) return null;
        try {
            PackageManager pm = getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            if (pi != null) {
                // loadLabel gives the user-visible app name, not the package name.
                appName = pi.applicationInfo.loadLabel(pm).toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appName;
    }
}
