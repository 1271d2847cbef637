package com.elravo.adn.huichuan.view.feed;

import com.elravo.adn.huichuan.api.HcAd;
import com.elravo.adn.huichuan.data.AdPayload;

/**
 * Stand-in for the huichuan network's feed ad: its ad and content.
 */
public class FeedAd {
    public final HcAd hcAd;
    public final AdPayload payload;

    public FeedAd(HcAd hcAd, AdPayload payload) {
        this.hcAd = hcAd;
        this.payload = payload;
    }
}
