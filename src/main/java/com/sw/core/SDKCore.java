/*
 * Holds process-wide SDK settings in static fields and exposes one shared instance whose init
 * fills in the secret, key and context and may start a device-ID fetch. Values set through the
 * setters before init win, because init only fills fields that are still empty.
 */
package com.sw.core;

import android.content.Context;
import android.text.TextUtils;

import com.sw.core.utils.DeviceIdConfig;
import com.sw.lib.xutil.XUtil;

public class SDKCore {

    public static SDKCore instance;
    public boolean deviceIdFetched = false;
    public static String appSecret = "";
    public static String appKey = "";
    public static Context appContext;
    // 是否获取设备ID
    public static boolean useDeviceId = false;
    public static String channel = "";

    public static void setAppSecret(String appSecret) {
        SDKCore.appSecret = appSecret;
    }

    public static String getAppSecret() {
        return appSecret;
    }

    public static void setAppKey(String appKey) {
        SDKCore.appKey = appKey;
    }

    public static Context getContext() {
        return appContext;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static synchronized SDKCore getInstance() {
        if (instance == null) {
            synchronized (SDKCore.class) {
                instance = new SDKCore();
            }
        }
        return instance;
    }

    /**
     * Set useDeviceId before calling this; the fetch then runs at most once per instance, guarded
     * by deviceIdFetched.
     */
    public void init(Context context, String appSecret, String appKey) {
        XUtil.init(context);
        if (TextUtils.isEmpty(SDKCore.appSecret)) {
            SDKCore.appSecret = appSecret;
        }

        if (TextUtils.isEmpty(SDKCore.appKey)) {
            SDKCore.appKey = appKey;
        }

        // Once a context is stored, later init calls do not replace it.
        if (SDKCore.appContext == null) {
            SDKCore.appContext = context;
        }

        if (useDeviceId) {
            if (!this.deviceIdFetched) {
                this.deviceIdFetched = true;
                DeviceIdConfig.fetchOaid();
            } else return;
        }
    }
}
