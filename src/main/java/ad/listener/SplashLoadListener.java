/*
 * Delivers a splash load result to the splash adapter. On success the ad is saved on the adapter
 * and then reported either as a client-side bid priced by its eCPM or as a cached ad, depending on
 * the bidding flag. On failure the error's code and message go to the adapter's failure path.
 */
package ad.listener;

import com.anythink.network.firefly.FFCustomSplashAdapter;
import com.velvovel.crestgain.core.api.CMCAdConst;
import com.velvovel.crestgain.core.api.CMCBiddingResult;
import com.velvovel.crestgain.core.api.CMCSDK;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCAdError;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCAdNative;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCSplashAd;

import java.util.UUID;

public final class SplashLoadListener implements YHCAdNative.SplashAdListener {
    public final FFCustomSplashAdapter adapter;

    public SplashLoadListener(FFCustomSplashAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSplashLoadSuccess(YHCSplashAd splashAd) {
        adapter.mSplashAd = splashAd;
        if (CMCSDK.isNetworkLogDebug()) {
            String.format("ad load success,adSlotId:%1$s,ecpm:%2$S", adapter.mAdSlotId, splashAd.getEcpm());
        }

        if (adapter.isClientBidding) {
            if (adapter.mBiddingListener != null) {
                // The eCPM and notice come straight from the parameter, which is the same object
                // just stored on the adapter.
                double ecpm = splashAd.getEcpm();
                // A new random event id is made for each successful load.
                String eventId = UUID.randomUUID().toString();
                FireflyBiddingNotice notice = new FireflyBiddingNotice(splashAd);
                adapter.mBiddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.success(ecpm, eventId, notice, CMCAdConst.CURRENCY.RMB_CENT), null);
            }
        } else {
            if (adapter.mLoadListener != null) {
                adapter.mLoadListener.onAdCacheLoaded();
            }
        }
    }

    @Override
    public void onSplashLoadFail(YHCAdError adError) {
        if (CMCSDK.isNetworkLogDebug()) {
            String.format("ad load fail, adSLotId = %1$s; errorCode = %2$s ; errorMsg = %3$s", adapter.mAdSlotId, adError.getCode(), adError.getMsg());
        }
        // The code is stringified by concatenation, and the message passes through as given.
        adapter.notifyATLoadFail(adError.getCode() + "", adError.getMsg());
    }

}
