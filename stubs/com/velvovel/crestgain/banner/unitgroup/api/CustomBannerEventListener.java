package com.velvovel.crestgain.banner.unitgroup.api;

/** Stand-in for the CrestGain (CMC) mediation SDK: where a banner adapter reports what its banner does. */
public interface CustomBannerEventListener {
    void onBannerAdShow();

    void onBannerAdClicked();

    void onBannerAdClose();
}
