package com.alliance.ssp.ad.api;

import android.content.Context;

/**
 * Stand-in for the alliance (YT) ad SDK (no registry serves it). Ads that it is asked for never fill: each load
 * answers its listener with a no-fill error, so no ad is shown.
 */
public final class SAAllianceAdSdk {
    /** The error code of a load that found no ad. */
    public static final int NO_FILL = 40000;

    private static final SAAllianceAdManager MANAGER = new SAAllianceAdManager();
    private static String appId;

    private SAAllianceAdSdk() {
    }

    public static synchronized void init(Context context, String id) {
        appId = id;
    }

    public static String getSdkVersion() {
        return "stand-in";
    }

    public static SAAllianceAdManager getSAAllianceAdManager() {
        return MANAGER;
    }
}
