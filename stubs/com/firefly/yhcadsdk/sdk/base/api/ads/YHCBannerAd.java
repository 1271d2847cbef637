package com.firefly.yhcadsdk.sdk.base.api.ads;

import android.view.View;

/** Stand-in for the FireFly (yhc) ad SDK: a loaded banner ad (never made: the stand-in never fills). */
public interface YHCBannerAd extends YHCClientBidding {
    double getEcpm();

    boolean isAdReady();

    View getBannerAdView();

    void setBannerInteractionListener(BannerAdInteractionListener listener);

    void destroy();

    interface BannerAdInteractionListener {
        void onAdShow(View view);

        void onAdClicked(View view);

        void onAdClose(View view);

        void onAdShowError(View view, YHCAdError error);
    }
}
