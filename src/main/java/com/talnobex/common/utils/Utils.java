package com.talnobex.common.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Process;

import java.io.File;
import java.util.List;

/**
 * Package, process and file helpers of the SDK shell.
 */
public final class Utils {
    private Utils() {
    }

    /** The package info of an APK or dex file, or null when it holds none. */
    public static PackageInfo getApkPackageInfo(Context context, String path) {
        return context.getPackageManager().getPackageArchiveInfo(path, 0);
    }

    /** Whether this process is the one the user sees. */
    public static boolean isRunningForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == Process.myPid()) {
                    return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }

    public static void setFileReadOnly(File file, Context context) {
        file.setReadOnly();
    }
}
