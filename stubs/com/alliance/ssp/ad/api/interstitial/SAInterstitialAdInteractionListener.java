package com.alliance.ssp.ad.api.interstitial;

/** Stand-in for the alliance (YT) ad SDK: an interstitial ad's events. */
public interface SAInterstitialAdInteractionListener {
    void onAdShow();

    void onAdClick();

    void onAdDismiss();

    void onAdError(int code, String message);

    void onSkippedVideo();
}
