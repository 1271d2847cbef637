/*
 * Receives banner load results from the ad SDK and forwards them to the owning banner adapter. On
 * success the ad is stored on the adapter and reported either as a client bidding result or as a
 * plain cache load, depending on the adapter's bidding mode; on failure the SDK error is passed on
 * as a load failure.
 */
package ad.listener;

import com.anythink.network.firefly.FFCustomBannerAdapter;
import com.velvovel.crestgain.core.api.CMCAdConst;
import com.velvovel.crestgain.core.api.CMCBiddingResult;
import com.velvovel.crestgain.core.api.CMCSDK;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCAdError;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCAdNative;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCBannerAd;

import java.util.UUID;

/**
 * <p>
 * banner ad load callback
 **/

public final class BannerLoadListener implements YHCAdNative.BannerAdListener {

    /**
     * adapter
     **/
    public final FFCustomBannerAdapter adapter;

    public BannerLoadListener(FFCustomBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onBannerLoadSuccess(YHCBannerAd ad) {
        adapter.mBannerAd = ad;
        if (CMCSDK.isNetworkLogDebug()) {
            String.format("ad load success,adSlotId:%1$s,ecpm:%2$S", adapter.mAdSlotId, ad.getEcpm());
        }
        // In client bidding the ad's eCPM becomes the bid price in RMB cents, paired with a fresh
        // random request id and a notice that relays the win or loss back to this same ad.
        if (adapter.isClientBidding) {
            if (adapter.mBiddingListener != null) {
                double ecpm = ad.getEcpm();
                String requestId = UUID.randomUUID().toString();
                CMCBiddingResult result = CMCBiddingResult.success(ecpm, requestId, new FireflyBiddingNotice(ad), CMCAdConst.CURRENCY.RMB_CENT);
                adapter.mBiddingListener.onC2SBiddingResultWithCache(result, null);
            }
        } else {
            if (adapter.mLoadListener != null) {
                adapter.mLoadListener.onAdCacheLoaded();
            }
        }
    }

    @Override
    public void onBannerLoadFail(YHCAdError errorInfo) {
        if (CMCSDK.isNetworkLogDebug()) {
            String.format("ad load fail, adSLotId = %1$s; errorCode = %2$s ; errorMsg = %3$s", adapter.mAdSlotId, errorInfo.getCode(), errorInfo.getMsg());
        }
        // The numeric error code is turned into a string by concatenation, so a code of 40001 is
        // reported as "40001".
        adapter.notifyATLoadFail("" + errorInfo.getCode(), errorInfo.getMsg());
    }
}
