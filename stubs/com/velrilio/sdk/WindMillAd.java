package com.velrilio.sdk;

import android.content.Context;

/**
 * Stand-in for the WindMill (ToBid) ad SDK (no registry serves it). It starts; its ads never fill: each load
 * answers its listener with a no-fill error, so no ad is shown.
 */
public final class WindMillAd {
    private static String appId;

    private WindMillAd() {
    }

    public static synchronized void init(Context context, String id) {
        appId = id;
    }

    public static synchronized boolean isInit() {
        return appId != null;
    }

    public static String getVersion() {
        return "stand-in";
    }
}
