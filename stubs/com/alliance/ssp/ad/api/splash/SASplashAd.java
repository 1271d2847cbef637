package com.alliance.ssp.ad.api.splash;

/** Stand-in for the alliance (YT) ad SDK: a loaded splash ad (never made: the stand-in never fills). */
public interface SASplashAd {
    String getECPM();

    void setSplashAdInteractionListener(SASplashAdInteractionListener listener);

    void destroy();
}
