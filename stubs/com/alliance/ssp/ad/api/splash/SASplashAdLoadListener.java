package com.alliance.ssp.ad.api.splash;

/** Stand-in for the alliance (YT) ad SDK: a splash load's result. */
public interface SASplashAdLoadListener {
    void onError(int code, String message);

    void onTimeOut();

    void onResourceLoad();

    void onSplashAdLoad(SASplashAd splashAd);
}
