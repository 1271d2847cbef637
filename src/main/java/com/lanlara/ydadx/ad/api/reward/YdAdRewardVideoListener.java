package com.lanlara.ydadx.ad.api.reward;

import com.lanlara.ydadx.ad.bean.YdAdError;

/**
 * Events of a YdAd reward video.
 */
public interface YdAdRewardVideoListener {
    void onRewardAdLoadSuccess();

    void onRewardAdLoadError(YdAdError error);

    void onRewardAdShow();

    void onRewardAdClicked();

    void onRewardAdPlayError(YdAdError error);

    void onRewardAdRewarded();

    void onRewardAdCompleted();

    void onRewardAdClosed();
}
