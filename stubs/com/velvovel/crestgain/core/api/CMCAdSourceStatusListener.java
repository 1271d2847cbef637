package com.velvovel.crestgain.core.api;

/** Stand-in for the CrestGain (CMC) mediation SDK: the events of each ad source of a load. */
public interface CMCAdSourceStatusListener {
    void onAdSourceAttempt(CMCAdInfo adInfo);

    void onAdSourceBiddingAttempt(CMCAdInfo adInfo);

    void onAdSourceBiddingFilled(CMCAdInfo adInfo);

    void onAdSourceBiddingFail(CMCAdInfo adInfo, AdError adError);

    void onAdSourceLoadFilled(CMCAdInfo adInfo);

    void onAdSourceLoadFail(CMCAdInfo adInfo, AdError adError);
}
