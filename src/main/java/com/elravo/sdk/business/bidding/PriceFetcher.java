package com.elravo.sdk.business.bidding;

import android.util.SparseArray;

import com.elravo.sdk.business.adn.PriceInfo;

/**
 * Takes the prices a price request found, keyed by their placement config's hash code.
 */
public interface PriceFetcher {
    void onPriceResults(SparseArray<PriceInfo> prices);
}
