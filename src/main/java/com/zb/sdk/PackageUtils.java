package com.zb.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Installed apps: lookup, launch and the host app's own identity.
 */
public class PackageUtils {

    public static boolean isInstalled(Context context, String packageName) {
        return getAppInfo(context, packageName) != null;
    }

    /** The installed app, or null when it is not installed. */
    public static AppInfo4 getAppInfo(Context context, String packageName) {
        if (context == null || StringUtils2.isEmpty(packageName)) {
            return null;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            AppInfo4 app = new AppInfo4();
            app.appId = info.packageName;
            app.packageName = info.packageName;
            app.versionCode = info.versionCode;
            return app;
        } catch (Throwable t) {
            return null;
        }
    }

    /** Starts the app's launcher activity; false when it has none. */
    public static boolean launch(Context context, String packageName) {
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent == null) {
                return false;
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    /** The host app's label. */
    public static String getAppName(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            return String.valueOf(context.getPackageManager().getApplicationLabel(info));
        } catch (Throwable t) {
            return "";
        }
    }

    /** The host app's package name. */
    public static String getIdentifier(Context context) {
        return context == null ? "" : context.getPackageName();
    }

    /** The package that handles the host's own intents. */
    public static String getTargetPackage(Context context) {
        return getIdentifier(context);
    }

    public static int getTargetSdkVersion(Context context) {
        return context.getApplicationInfo().targetSdkVersion;
    }

    /** The package name inside an APK file, or "" when it cannot be read. */
    public static String getApkPackageName(Context context, String apkPath) {
        try {
            PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
            return info == null ? "" : info.packageName;
        } catch (Throwable t) {
            return "";
        }
    }
}
