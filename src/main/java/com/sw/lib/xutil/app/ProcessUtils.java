package com.sw.lib.xutil.app;

import android.app.ActivityManager;
import android.content.Context;

import com.sw.lib.xutil.XUtil;

public final class ProcessUtils {

    public static void killBackgroundProcesses(String packageName) {
        ActivityManager am = (ActivityManager) XUtil.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) am.killBackgroundProcesses(packageName);
    }
}
