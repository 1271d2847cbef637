package com.firefly.yhcadsdk.sdk.api;

import android.app.Application;
import android.content.Context;

import com.firefly.yhcadsdk.sdk.base.SdkConfig;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCADManager;

import ad.device.DeviceInfoManager;
import ad.load.AdLoader;
import ad.util.AppEnvironment;
import sdk.core.ContextProvider;
import sdk.core.internal.lifecycle.ListenerHub;
import sdk.core.internal.manager.TrackerManager;

/**
 * Stand-in for the FireFly (yhc) ad SDK (no registry serves it). It initialises: its environment, device profile,
 * tracker and the tree's AdLoader; the typed ads it is asked for never fill: each such load answers its listener
 * with a no-fill error, so no ad is shown. Bid loads go through AdLoader (YHCAdNative.loadBids).
 */
public final class YHCAdSdk {
    private static SdkConfig config;
    private static YHCADManager loadManager;
    private static AdLoader adLoader;

    private YHCAdSdk() {
    }

    public static synchronized boolean init(Context context, SdkConfig sdkConfig) {
        if (context == null || sdkConfig == null) {
            return false;
        }
        config = sdkConfig;
        Context app = context.getApplicationContext();
        AppEnvironment.init(app);
        ContextProvider.init(app);
        DeviceInfoManager.getInstance().init(app);
        TrackerManager.getInstance().start();
        if (app instanceof Application) {
            ((Application) app).unregisterActivityLifecycleCallbacks(ListenerHub.getInstance());
            ((Application) app).registerActivityLifecycleCallbacks(ListenerHub.getInstance());
        }
        if (adLoader == null) {
            adLoader = new AdLoader();
        }
        loadManager = new YHCADManager();
        return true;
    }

    /** The loader factory, or null before a successful init. */
    public static synchronized YHCADManager getLoadManager() {
        return loadManager;
    }

    public static synchronized SdkConfig getConfig() {
        return config;
    }

    public static synchronized AdLoader getAdLoader() {
        return adLoader;
    }

    public static String getSDKVersion() {
        return "stand-in";
    }
}
