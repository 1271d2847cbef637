package com.velvovel.crestgain.nativead.api;

import com.velvovel.crestgain.core.api.CMCAdInfo;

/** Stand-in for the CrestGain (CMC) mediation SDK: a native ad's close button. */
public interface CMCNativeDislikeListener {
    void onAdCloseButtonClick(CMCNativeAdView view, CMCAdInfo adInfo);
}
