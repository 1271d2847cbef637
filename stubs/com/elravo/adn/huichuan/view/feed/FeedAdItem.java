package com.elravo.adn.huichuan.view.feed;

import com.elravo.adn.huichuan.api.HcAd;
import com.elravo.adn.huichuan.data.AdPayload;

/**
 * Stand-in for one feed ad of a response, with how many ads the response held.
 */
public class FeedAdItem extends FeedAd {
    public final int responseCount;

    public FeedAdItem(HcAd hcAd, AdPayload payload, int responseCount) {
        super(hcAd, payload);
        this.responseCount = responseCount;
    }
}
