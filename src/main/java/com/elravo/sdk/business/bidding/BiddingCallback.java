package com.elravo.sdk.business.bidding;

import com.elravo.sdk.business.adn.AdnAdapter;

import java.util.List;

/**
 * Told how a slot's bidding ended: the candidates when any has a valid price, else a failure.
 */
public interface BiddingCallback {
    void onBiddingSuccess(List<AdnAdapter> candidates);

    void onBiddingFail();
}
