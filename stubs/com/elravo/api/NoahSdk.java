package com.elravo.api;

import android.app.Application;

/**
 * Stand-in for the Noah (huichuan) ad SDK (no registry serves it). It starts; its ads never fill: a load answers
 * its listener with a no-fill error, so no ad is shown.
 */
public final class NoahSdk {
    private static NoahSdkConfig config;

    private NoahSdk() {
    }

    public static synchronized void init(Application application, NoahSdkConfig sdkConfig, GlobalConfig globalConfig) {
        config = sdkConfig;
    }

    public static synchronized boolean isInit() {
        return config != null;
    }

    public static String getSdkVersionName() {
        return "stand-in";
    }
}
