package com.bytedance.framwork.core.util;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Stand-in for the monitor SDK's process helper: the name of the running process.
 */
public class ProcessUtils2 {
    public static String getProcessName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == android.os.Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }
}
