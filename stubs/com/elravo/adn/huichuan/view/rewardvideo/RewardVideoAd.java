package com.elravo.adn.huichuan.view.rewardvideo;

import com.elravo.adn.huichuan.api.HcAd;
import com.elravo.adn.huichuan.data.AdPayload;

/**
 * Stand-in for the huichuan network's reward video ad: its ad and content.
 */
public class RewardVideoAd {
    public final HcAd hcAd;
    public final AdPayload payload;

    public RewardVideoAd(HcAd hcAd, AdPayload payload) {
        this.hcAd = hcAd;
        this.payload = payload;
    }
}
