package com.elravo.sdk.business.fetchad.ssp;

/**
 * Stand-in for the Noah SDK's price of a bid: as the network gave it, and as bid.
 */
public interface PriceProvider {
    double getOriginalPrice();

    double getPrice();
}
