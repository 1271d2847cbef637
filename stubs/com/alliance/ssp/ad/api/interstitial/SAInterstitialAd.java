package com.alliance.ssp.ad.api.interstitial;

/** Stand-in for the alliance (YT) ad SDK: a loaded interstitial ad (never made: the stand-in never fills). */
public interface SAInterstitialAd {
    String getECPM();

    void setInterstitialAdInteractionListener(SAInterstitialAdInteractionListener listener);

    void setInterstitialAdVideoListener(SAInterstitialAdVideoListener listener);

    void destroy();
}
