package com.firefly.yhcadsdk.sdk.base.api.ads;

import android.view.View;

/** Stand-in for the FireFly (yhc) ad SDK: a loaded splash ad (never made: the stand-in never fills). */
public interface YHCSplashAd extends YHCClientBidding {
    double getEcpm();

    boolean isAdReady();

    View getSplashView(SplashAdInteractionListener listener);

    void destroy();

    interface SplashAdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onAdShowEnd();

        void onSkippedAd();

        void onAdShowError(YHCAdError error);
    }
}
