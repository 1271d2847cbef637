package com.firefly.yhcadsdk.sdk.base.api.ads;

import android.app.Activity;

/** Stand-in for the FireFly (yhc) ad SDK: a loaded reward video ad (never made: the stand-in never fills). */
public interface YHCRewardVideoAd extends YHCClientBidding {
    double getEcpm();

    boolean isAdReady();

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity);

    void destroy();

    interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError(YHCAdError error);

        void onRewardArrived(boolean rewardValid, int rewardType);
    }
}
