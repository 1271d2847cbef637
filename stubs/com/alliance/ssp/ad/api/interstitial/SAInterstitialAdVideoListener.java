package com.alliance.ssp.ad.api.interstitial;

/** Stand-in for the alliance (YT) ad SDK: an interstitial ad's video events. */
public interface SAInterstitialAdVideoListener {
    void onVideoLoad();

    void onVideoStartPlay();

    void onVideoPause();

    void onVideoComplete();

    void onVideoError(int code, String message);
}
