package com.velvovel.crestgain.splashad.unitgroup.api;

import com.velvovel.crestgain.core.api.AdError;

/** Stand-in for the CrestGain (CMC) mediation SDK: where a splash adapter reports what its ad does. */
public interface CustomSplashEventListener {
    void onSplashAdShow();

    void onSplashAdClicked();

    void onSplashAdDismiss();

    void onSplashAdShowFail(AdError error);
}
