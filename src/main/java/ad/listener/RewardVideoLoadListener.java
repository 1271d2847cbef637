/*
 * Turns the outcome of a reward video load into adapter notifications. A loaded ad is saved on the
 * adapter and then announced either as a client-side bid result or as a cached ad, according to
 * the adapter's client-bidding flag. A failed load passes its error to the adapter's failure
 * handler. If the relevant listener is null, a success is stored but nothing is notified.
 */
package ad.listener;

import com.anythink.network.firefly.FFCustomRewardVideoAdapter;
import com.velvovel.crestgain.core.api.CMCAdConst;
import com.velvovel.crestgain.core.api.CMCBiddingResult;
import com.velvovel.crestgain.core.api.CMCSDK;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCAdError;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCAdNative;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCRewardVideoAd;

import java.util.UUID;

public final class RewardVideoLoadListener implements YHCAdNative.RewardVideoAdListener {
    public final FFCustomRewardVideoAdapter adapter;

    public RewardVideoLoadListener(FFCustomRewardVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onRewardVideoLoadSuccess(YHCRewardVideoAd rewardVideoAd) {
        // The ad is saved first, so it is already available to whatever the bid or cache
        // notification sets off.
        adapter.mRewardVideoAd = rewardVideoAd;
        if (CMCSDK.isNetworkLogDebug()) {
            String.format("ad load success,adSlotId:%1$s,ecpm:%2$S", adapter.mAdSlotId, rewardVideoAd.getEcpm());
        }
        if (adapter.isClientBidding) {
            if (adapter.mBiddingListener != null) {
                double ecpm = adapter.mRewardVideoAd.getEcpm();
                String eventId = UUID.randomUUID().toString();
                // The notice object is built around the loaded ad and travels with the bid, and
                // the price is given in RMB cents.
                FireflyBiddingNotice notice = new FireflyBiddingNotice(adapter.mRewardVideoAd);
                adapter.mBiddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.success(ecpm, eventId, notice, CMCAdConst.CURRENCY.RMB_CENT), null);
            }
        } else {
            if (adapter.mLoadListener != null) {
                adapter.mLoadListener.onAdCacheLoaded();
            }
        }
    }

    @Override
    public void onRewardVideoLoadFail(YHCAdError adError) {
        if (CMCSDK.isNetworkLogDebug()) {
            String.format("ad load fail, adSLotId = %1$s; errorCode = %2$s ; errorMsg = %3$s", adapter.mAdSlotId, adError.getCode(), adError.getMsg());
        }
        // The code is turned into a string by concatenation, and a null message goes through as
        // null.
        adapter.notifyATLoadFail(adError.getCode() + "", adError.getMsg());
    }
}
