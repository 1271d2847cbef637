package com.velvovel.crestgain.rewardvideo.unitgroup.api;

/** Stand-in for the CrestGain (CMC) mediation SDK: where a reward video adapter reports what its ad does. */
public interface CustomRewardVideoEventListener {
    void onRewardedVideoAdPlayStart();

    void onRewardedVideoAdPlayEnd();

    void onRewardedVideoAdPlayFailed(String errorCode, String errorMsg);

    void onRewardedVideoAdClosed();

    void onRewardedVideoAdPlayClicked();

    void onReward();
}
