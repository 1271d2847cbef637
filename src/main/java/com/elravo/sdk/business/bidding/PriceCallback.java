package com.elravo.sdk.business.bidding;

import com.elravo.sdk.business.adn.PriceInfo;

/**
 * Told of one placement's price from the price request, or that it has none.
 */
public interface PriceCallback {
    void onPriceReceived(PriceInfo priceInfo);

    void onPriceFailed();
}
