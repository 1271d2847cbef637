package com.velvovel.crestgain.core.api;

import android.view.View;

/** Stand-in for the CrestGain (CMC) mediation SDK: draws a native ad that fills an interstitial. */
public interface CMCNativeAdCustomRender {
    View getMediationViewFromNativeAd(CMCNativeAdInfo nativeAdInfo, CMCAdInfo adInfo);
}
