package com.firefly.yhcadsdk.sdk.base.api.ads;

import android.view.View;

/** Stand-in for the FireFly (yhc) ad SDK: a loaded feed ad (never made: the stand-in never fills). */
public interface YHCFeedAd extends YHCClientBidding {
    long getEcpm();

    boolean isAdReady();

    View getFeedAdView();

    void setFeedInteractionListener(FeedAdInteractionListener listener);

    void destroy();

    interface FeedAdInteractionListener {
        void onAdShow(View view);

        void onAdClicked(View view);

        void onAdClose(View view);

        void onAdShowError(View view, YHCAdError error);
    }
}
