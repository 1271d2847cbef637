package com.zb.sdk;

import java.util.HashMap;

/**
 * The floating ad of an interstitial request. No ad source feeds it in this build, so every
 * request answers that nothing was filled.
 */
public class FloatAdView {

    public AdParams params;

    public void showAd(AdParams adParams) {
        params = adParams;
        if (adParams != null && adParams.getListener() != null) {
            adParams.getListener().onAdFailed(new HashMap<String, Object>());
        }
    }

    public void dismiss() {
        params = null;
    }
}
