package com.velvovel.crestgain.interstitial.unitgroup.api;

/** Stand-in for the CrestGain (CMC) mediation SDK: where an interstitial adapter reports what its ad does. */
public interface CustomInterstitialEventListener {
    void onInterstitialAdShow();

    void onInterstitialAdClicked();

    void onInterstitialAdClose();

    void onInterstitialAdVideoStart();

    void onInterstitialAdVideoEnd();

    void onInterstitialAdVideoError(String errorCode, String errorMsg);
}
