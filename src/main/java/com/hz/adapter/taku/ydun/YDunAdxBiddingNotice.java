/*
 * Supplies the bid notice for the reward adapter's client-side bids. Success results carry it
 * along with a price in RMB cents, and the framework calls it back on a win, a loss or a display.
 * notifyBidDisplay takes no action.
 */
package com.hz.adapter.taku.ydun;

import com.velvovel.crestgain.core.api.CMCAdConst;
import com.velvovel.crestgain.core.api.CMCBiddingNotice;
import com.hz.ydun.taku.adapter.a;

import java.util.Map;

public class YDunAdxBiddingNotice implements CMCBiddingNotice {

    private static final String TAG = a.a(new byte[]{}, new byte[]{});

    public YDunAdxBiddingNotice() {

    }

    @Override
    public void notifyBidWin(double ecpm, double price, Map<String, String> extData) {
        new StringBuilder()
                .append(a.a(new byte[]{}, new byte[]{}))
                .append(ecpm)
                .append(a.a(new byte[]{}, new byte[]{}))
                .append(price);
    }

    @Override
    public void notifyBidLoss(String winNurl, double higherEcpm, Map<String, String> extData) {
        new StringBuilder()
                .append(a.a(new byte[]{}, new byte[]{}))
                .append(winNurl)
                .append(a.a(new byte[]{}, new byte[]{}))
                .append(higherEcpm);
    }

    @Override
    public void notifyBidDisplay(boolean isWinnerDisplay, double winnerPrice) {
    }

    @Override
    public CMCAdConst.CURRENCY getNoticePriceCurrency() {
        // Matches the currency that YDunRewardAdapter passes to CMCBiddingResult.success, so
        // notice prices use the same unit as the bid.
        return CMCAdConst.CURRENCY.RMB_CENT;
    }
}
