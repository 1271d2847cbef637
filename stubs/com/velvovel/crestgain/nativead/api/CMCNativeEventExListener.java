package com.velvovel.crestgain.nativead.api;

import com.velvovel.crestgain.core.api.CMCAdInfo;

/** Stand-in for the CrestGain (CMC) mediation SDK: a native ad's events. */
public interface CMCNativeEventExListener {
    void onAdImpressed(CMCNativeAdView view, CMCAdInfo adInfo);

    void onAdClicked(CMCNativeAdView view, CMCAdInfo adInfo);

    void onAdVideoStart(CMCNativeAdView view);

    void onAdVideoEnd(CMCNativeAdView view);

    void onAdVideoProgress(CMCNativeAdView view, int progress);

    void onDeeplinkCallback(CMCNativeAdView view, CMCAdInfo adInfo, boolean isSuccess);
}
