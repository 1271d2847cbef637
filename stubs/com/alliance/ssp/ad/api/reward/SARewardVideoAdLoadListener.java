package com.alliance.ssp.ad.api.reward;

/** Stand-in for the alliance (YT) ad SDK: a reward video load's result. */
public interface SARewardVideoAdLoadListener {
    void onError(int code, String message);

    void onResourceLoad();

    void onRewardVideoAdLoad(SARewardVideoAd rewardVideoAd);
}
