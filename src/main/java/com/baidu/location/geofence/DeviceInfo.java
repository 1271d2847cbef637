package com.baidu.location.geofence;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import com.baidu.location.LocationContext;

/**
 * The app's location API key, from the com.baidu.lbsapi.API_KEY meta-data; empty without one.
 */
public final class DeviceInfo {
    public static String getKey() {
        Context context = LocationContext.getContext();
        if (context == null) {
            return "";
        }
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String key = info.metaData != null ? info.metaData.getString("com.baidu.lbsapi.API_KEY") : null;
            return key != null ? key : "";
        } catch (Exception e) {
            return "";
        }
    }
}
