package com.elravo.adn.huichuan.view.interstital;

import com.elravo.adn.huichuan.api.HcAd;
import com.elravo.adn.huichuan.data.AdPayload;

/**
 * Stand-in for the huichuan network's interstitial ad: its ad and content.
 */
public class InterstitialAd2 {
    public final HcAd hcAd;
    public final AdPayload payload;

    public InterstitialAd2(HcAd hcAd, AdPayload payload) {
        this.hcAd = hcAd;
        this.payload = payload;
    }
}
