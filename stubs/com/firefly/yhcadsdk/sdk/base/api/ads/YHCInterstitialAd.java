package com.firefly.yhcadsdk.sdk.base.api.ads;

import android.app.Activity;

/** Stand-in for the FireFly (yhc) ad SDK: a loaded interstitial ad (never made: the stand-in never fills). */
public interface YHCInterstitialAd extends YHCClientBidding {
    double getEcpm();

    boolean isAdReady();

    void setInterstitialAdInteractionListener(InterstitialAdInteractionListener listener);

    void showInterstitialAd(Activity activity);

    void destroy();

    interface InterstitialAdInteractionListener {
        void onAdShow();

        void onAdShowError(YHCAdError error);

        void onAdClicked();

        void onAdClose();

        void onVideoComplete();
    }
}
