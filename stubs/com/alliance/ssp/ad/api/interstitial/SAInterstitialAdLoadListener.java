package com.alliance.ssp.ad.api.interstitial;

/** Stand-in for the alliance (YT) ad SDK: an interstitial load's result. */
public interface SAInterstitialAdLoadListener {
    void onError(int code, String message);

    void onResourceLoad();

    void onInterstitialAdLoad(SAInterstitialAd interstitialAd);
}
