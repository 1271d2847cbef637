package com.elravo.sdk.business.bidding;

import com.elravo.sdk.business.adn.AdnAdapter;

/**
 * Told when an ad network's price fetch has ended, with or without a price.
 */
public interface BiddingListener {
    void onPriceFetched(AdnAdapter adapter);
}
