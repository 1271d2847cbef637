package com.alliance.ssp.ad.api;

import android.app.Activity;

/** Stand-in for the alliance (YT) ad SDK: makes the ad loaders. */
public class SAAllianceAdManager {
    public SAAllianceAd createSAAllianceAd(Activity activity) {
        return new SAAllianceAd(activity);
    }
}
