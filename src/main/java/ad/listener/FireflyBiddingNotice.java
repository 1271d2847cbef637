/*
 * Relays the mediation's client bidding outcome to an SDK ad that supports client bidding. Win and
 * loss calls fill an info map with a platform tag, prices, a reason and a timestamp in seconds,
 * then pass a price truncated to whole RMB cents to the ad; display notices are ignored.
 */
package ad.listener;

import com.velvovel.crestgain.core.api.CMCAdConst;
import com.velvovel.crestgain.core.api.CMCBiddingNotice;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCClientBidding;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * Firefly bidding notice that reports a client bidding win or loss back to the ad
 * 客户端bidding竞价胜利或失败时的通知
 **/

public final class FireflyBiddingNotice implements CMCBiddingNotice {

    /**
     * bidding
     **/
    public final YHCClientBidding mBiddingAd;

    public FireflyBiddingNotice(
            YHCClientBidding biddingAd) {
        this.mBiddingAd = biddingAd;
    }

    @Override
    public CMCAdConst.CURRENCY getNoticePriceCurrency() {
        return CMCAdConst.CURRENCY.RMB_CENT;
    }

    @Override
    public void notifyBidDisplay(boolean win, double price) {
    }

    @Override
    public void notifyBidLoss(String lossReason, double winnerPrice, Map externalInfo) {
        if (mBiddingAd != null) {
            //原始错误码转成YHC错误码
            int reason = 900;
            // Known loss codes map to SDK reason codes: "102" and "103" give 203, "104" gives 202,
            // "2" gives 100, and any other code keeps the default 900.
            switch (lossReason) {
                case "102":
                case "103":
                    reason = 203;
                    break;
                case "104":
                    reason = 202;
                    break;
                case "2":
                    reason = 100;
                    break;
            }
            // A map supplied by the caller is filled in place; a new map is created only when none
            // is given.
            if (externalInfo == null) {
                externalInfo = new HashMap(5);
            }
            externalInfo.put("bidding_platform", "taku");
            externalInfo.put("win_price", winnerPrice);
            externalInfo.put("reason", reason);
            externalInfo.put("loss_code", lossReason);
            // Milliseconds are divided down to whole seconds, so 5999 ms gives 5.
            externalInfo.put("ad_time", System.currentTimeMillis() / 1000);
            // The winner's price is cast to long, dropping any fraction: 123.9 cents is sent as
            // 123.
            mBiddingAd.loss((long) winnerPrice, externalInfo);
        }
    }

    @Override
    public void notifyBidWin(double myPrice, double secondPrice, Map externalInfo) {
        if (mBiddingAd != null) {
            if (externalInfo == null) {
                externalInfo = new HashMap(4);
            }
            externalInfo.put("bidding_platform", "taku");
            externalInfo.put("cost_price", myPrice);
            externalInfo.put("second_price", secondPrice);
            externalInfo.put("ad_time", System.currentTimeMillis() / 1000);

            // The ad receives the second price rather than this bid's own price, truncated to
            // whole cents in the same way.
            mBiddingAd.win((long) secondPrice, externalInfo);
        }
    }
}
