/*
 * Handles the load result when the interstitial adapter is served by a reward video ad. Success
 * stores the ad in the adapter's reward video field, then reports either a client-side bid built
 * from its eCPM or a cache-loaded event, chosen by the adapter's bidding flag. Failure forwards
 * the error code and message to the adapter. When the chosen listener is null, a success produces
 * no notification at all.
 */
package ad.listener;

import com.anythink.network.firefly.FFCustomInterstitialAdapter;
import com.velvovel.crestgain.core.api.CMCAdConst;
import com.velvovel.crestgain.core.api.CMCBiddingResult;
import com.velvovel.crestgain.core.api.CMCSDK;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCAdError;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCAdNative;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCRewardVideoAd;

import java.util.UUID;

public final class InterstitialRewardVideoLoadListener implements YHCAdNative.RewardVideoAdListener {
    public final FFCustomInterstitialAdapter adapter;

    public InterstitialRewardVideoLoadListener(FFCustomInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onRewardVideoLoadSuccess(YHCRewardVideoAd rewardVideoAd) {
        // Kept on the adapter so later steps can reach this ad.
        adapter.mRewardVideoAd = rewardVideoAd;
        if (CMCSDK.isNetworkLogDebug()) {
            String.format("ad load success,adSlotId:%1$s,ecpm:%2$S", adapter.mAdSlotId, rewardVideoAd.getEcpm());
        }
        if (adapter.isClientBidding) {
            if (adapter.mBiddingListener != null) {
                // Read back from the stored field, which at this point is the same object as the
                // parameter.
                double ecpm = adapter.mRewardVideoAd.getEcpm();
                String eventId = UUID.randomUUID().toString();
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
        // The integer code becomes text by concatenation, while the message is passed unchanged.
        adapter.notifyATLoadFail(adError.getCode() + "", adError.getMsg());
    }
}
