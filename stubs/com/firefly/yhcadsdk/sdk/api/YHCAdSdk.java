package com.firefly.yhcadsdk.sdk.api;

import android.content.Context;

import com.firefly.yhcadsdk.sdk.base.SdkConfig;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCADManager;

/**
 * Stand-in for the FireFly (yhc) ad SDK (no registry serves it). It initialises; the ads it is asked for never
 * fill: each load answers its listener with a no-fill error, so no ad is shown.
 */
public final class YHCAdSdk {
    private static SdkConfig config;
    private static YHCADManager loadManager;

    private YHCAdSdk() {
    }

    public static synchronized boolean init(Context context, SdkConfig sdkConfig) {
        if (context == null || sdkConfig == null) {
            return false;
        }
        config = sdkConfig;
        loadManager = new YHCADManager();
        return true;
    }

    /** The loader factory, or null before a successful init. */
    public static synchronized YHCADManager getLoadManager() {
        return loadManager;
    }

    public static String getSDKVersion() {
        return "stand-in";
    }
}
