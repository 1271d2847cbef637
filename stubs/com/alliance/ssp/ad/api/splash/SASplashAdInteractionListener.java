package com.alliance.ssp.ad.api.splash;

/** Stand-in for the alliance (YT) ad SDK: a splash ad's events. */
public interface SASplashAdInteractionListener {
    void onAdClick();

    void onAdShow();

    void onAdTimeOver();

    void onAdSkip();
}
