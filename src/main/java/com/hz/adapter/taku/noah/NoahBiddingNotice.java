package com.hz.adapter.taku.noah;

import com.elravo.api.SplashAd;
import com.velvovel.crestgain.core.api.CMCAdConst;
import com.velvovel.crestgain.core.api.CMCBiddingNotice;

import java.util.Map;

/** The bidding notice of a Noah splash ad; prices are in RMB cents. */
public class NoahBiddingNotice implements CMCBiddingNotice {
    private final SplashAd splashAd;

    public NoahBiddingNotice(SplashAd splashAd) {
        this.splashAd = splashAd;
    }

    @Override
    public void notifyBidWin(double myPrice, double secondPrice, Map<String, String> extra) {
    }

    @Override
    public void notifyBidLoss(String lossReason, double winnerPrice, Map<String, String> extra) {
    }

    @Override
    public void notifyBidDisplay(boolean win, double price) {
    }

    @Override
    public CMCAdConst.CURRENCY getNoticePriceCurrency() {
        return CMCAdConst.CURRENCY.RMB_CENT;
    }
}
