package com.velvovel.crestgain.core.api;

/** Stand-in for the CrestGain (CMC) mediation SDK: where an adapter sends its bidding result. */
public interface CMCBiddingListener {
    void onC2SBiddingResultWithCache(CMCBiddingResult result, BaseAd ad);
}
