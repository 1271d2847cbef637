/*
 * Receives the result of an interstitial load and passes it to the adapter. On success the loaded
 * ad is stored on the adapter first, then it is either reported as a client-side bid carrying its
 * eCPM or announced as cached to the plain load listener, depending on the adapter's bidding flag.
 * On failure the error code and message go to the adapter's load-failure path.
 */
package ad.listener;

import com.anythink.network.firefly.FFCustomInterstitialAdapter;
import com.velvovel.crestgain.core.api.CMCAdConst;
import com.velvovel.crestgain.core.api.CMCBiddingResult;
import com.velvovel.crestgain.core.api.CMCSDK;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCAdError;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCAdNative;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCInterstitialAd;

import java.util.UUID;

public final class InterstitialLoadListener implements YHCAdNative.InterstitialAdListener {
    public final FFCustomInterstitialAdapter adapter;

    public InterstitialLoadListener(FFCustomInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInterstitialLoadSuccess(YHCInterstitialAd yhcInterstitialAd) {
        // Stored before any notification, so anything the bid or cache callback triggers finds the
        // ad already set on the adapter.
        adapter.mInterstitialAd = yhcInterstitialAd;
        if (CMCSDK.isNetworkLogDebug()) {
            String.format("ad load success,adSlotId:%1$s,ecpm:%2$S", adapter.mAdSlotId, yhcInterstitialAd.getEcpm());
        }
        if (adapter.isClientBidding) {
            if (adapter.mBiddingListener != null) {
                double ecpm = adapter.mInterstitialAd.getEcpm();
                // Each successful load gets a fresh random event id for its bid result.
                String eventId = UUID.randomUUID().toString();
                FireflyBiddingNotice notice = new FireflyBiddingNotice(adapter.mInterstitialAd);
                // The price is tagged in RMB cents, and the notice object wraps the same ad that
                // was just stored.
                adapter.mBiddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.success(ecpm, eventId, notice, CMCAdConst.CURRENCY.RMB_CENT), null);
            }
        } else {
            if (adapter.mLoadListener != null) {
                adapter.mLoadListener.onAdCacheLoaded();
            }
        }
    }

    @Override
    public void onInterstitialLoadFail(YHCAdError yhcAdError) {

        if (CMCSDK.isNetworkLogDebug()) {
            String.format("ad load fail, adSLotId = %1$s; errorCode = %2$s ; errorMsg = %3$s", adapter.mAdSlotId, yhcAdError.getCode(), yhcAdError.getMsg());
        }
        adapter.notifyATLoadFail(yhcAdError.getCode() + "", yhcAdError.getMsg());
    }
}
