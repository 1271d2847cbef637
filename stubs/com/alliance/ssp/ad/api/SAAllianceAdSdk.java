package com.alliance.ssp.ad.api;

/**
 * Stand-in for the alliance (YT) ad SDK (no registry serves it). Ads that it is asked for never fill: each load
 * answers its listener with a no-fill error, so no ad is shown.
 */
public final class SAAllianceAdSdk {
    /** The error code of a load that found no ad. */
    public static final int NO_FILL = 40000;

    private static final SAAllianceAdManager MANAGER = new SAAllianceAdManager();

    private SAAllianceAdSdk() {
    }

    public static SAAllianceAdManager getSAAllianceAdManager() {
        return MANAGER;
    }
}
