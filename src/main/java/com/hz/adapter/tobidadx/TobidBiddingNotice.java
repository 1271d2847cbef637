package com.hz.adapter.tobidadx;

import com.velrilio.sdk.banner.WMBannerView;
import com.velvovel.crestgain.core.api.CMCAdConst;
import com.velvovel.crestgain.core.api.CMCBiddingNotice;

import java.util.Map;

/** The bidding notice of a ToBid banner; prices are in RMB cents. */
public class TobidBiddingNotice implements CMCBiddingNotice {
    private final WMBannerView bannerView;

    public TobidBiddingNotice(WMBannerView bannerView) {
        this.bannerView = bannerView;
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
