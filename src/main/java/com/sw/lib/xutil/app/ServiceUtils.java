package com.sw.lib.xutil.app;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public final class ServiceUtils {

    /** 停止本应用正在运行的全部服务 */
    public static void stopAllRunningServices(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) return;
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
        if (services == null) return;
        for (ActivityManager.RunningServiceInfo info : services) {
            ComponentName service = info.service;
            if (service != null && context.getPackageName().equals(service.getPackageName())) {
                context.stopService(new Intent().setComponent(service));
            }
        }
    }
}
