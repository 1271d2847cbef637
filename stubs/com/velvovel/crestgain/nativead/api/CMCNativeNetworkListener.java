package com.velvovel.crestgain.nativead.api;

import com.velvovel.crestgain.core.api.AdError;

/** Stand-in for the CrestGain (CMC) mediation SDK: a native load's result. */
public interface CMCNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError adError);
}
