package com.velvovel.crestgain.core.api;

import java.util.Map;

/** Stand-in for the CrestGain (CMC) mediation SDK: tells a network how its bid ended. */
public interface CMCBiddingNotice {
    void notifyBidWin(double myPrice, double secondPrice, Map<String, String> extra);

    void notifyBidLoss(String lossReason, double winnerPrice, Map<String, String> extra);

    void notifyBidDisplay(boolean win, double price);

    CMCAdConst.CURRENCY getNoticePriceCurrency();
}
