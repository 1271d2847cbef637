package com.lanlara.ydadx.ad.api.reward;

import com.lanlara.devicerisk.RewardVideoAd;
import com.lanlara.ydadx.ad.bean.YdAdInfo;

/**
 * The YdAd reward video the mediation adapter drives: RewardVideoAd under its public name.
 */
public class YdAdRewardVideo extends RewardVideoAd {

    public YdAdRewardVideo(String placementId) {
        super(placementId);
    }

    public YdAdInfo getAdInfo() {
        return adInfo;
    }
}
