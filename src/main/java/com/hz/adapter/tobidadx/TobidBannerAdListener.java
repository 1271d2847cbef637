/*
 * Bridges the banner ad SDK's callbacks to the owning adapter, holding no state beyond that
 * adapter. Load and auto-refresh failures go through the adapter's onAdLoadError, which picks the
 * bidding or load listener. Show, refresh, click and close events go to the impression listener
 * when one is set. A successful load either marks the cache loaded or, when client-side bidding
 * has a live view, reports a bid price read from the view's valid ad caches.
 */
package com.hz.adapter.tobidadx;

import com.velvovel.crestgain.banner.unitgroup.api.CustomBannerEventListener;
import com.velvovel.crestgain.core.api.CMCAdConst;
import com.velvovel.crestgain.core.api.CMCBiddingResult;
import com.hz.ydun.taku.adapter.a;
import com.velrilio.sdk.WindMillError;
import com.velrilio.sdk.banner.WMBannerAdListener;
import com.velrilio.sdk.models.AdInfo;

public class TobidBannerAdListener implements WMBannerAdListener {
    final TobidBannerAdapter adapter;

    public TobidBannerAdListener(TobidBannerAdapter tobidBannerAdapter) {
        this.adapter = tobidBannerAdapter;
    }

    @Override // com.velrilio.sdk.banner.WMBannerAdListener
    public void onAdAutoRefreshFail(WindMillError windMillError, String str) {
        // A failed auto-refresh is reported exactly like a failed initial load, with the numeric
        // code turned into a string for the adapter's two-string signature.
        this.adapter.onAdLoadError(String.valueOf(windMillError.getErrorCode()), windMillError.getMessage());
    }

    @Override // com.velrilio.sdk.banner.WMBannerAdListener
    public void onAdAutoRefreshed(AdInfo adInfo) {
        // A successful auto-refresh is reported as another banner show.
        CustomBannerEventListener customBannerEventListener = this.adapter.mImpressionEventListener;
        if (customBannerEventListener != null) {
            customBannerEventListener.onBannerAdShow();
        }
    }

    @Override // com.velrilio.sdk.banner.WMBannerAdListener
    public void onAdClicked(AdInfo adInfo) {
        CustomBannerEventListener customBannerEventListener = this.adapter.mImpressionEventListener;
        if (customBannerEventListener != null) {
            customBannerEventListener.onBannerAdClicked();
        }
    }

    @Override // com.velrilio.sdk.banner.WMBannerAdListener
    public void onAdClosed(AdInfo adInfo) {
        CustomBannerEventListener customBannerEventListener = this.adapter.mImpressionEventListener;
        if (customBannerEventListener != null) {
            customBannerEventListener.onBannerAdClose();
        }
    }

    @Override // com.velrilio.sdk.banner.WMBannerAdListener
    public void onAdLoadError(WindMillError windMillError, String str) {
        this.adapter.onAdLoadError(String.valueOf(windMillError.getErrorCode()), windMillError.getMessage());
    }

    @Override // com.velrilio.sdk.banner.WMBannerAdListener
    public void onAdLoadSuccess(String str) {
        // Outside bidding, or after destory has cleared the view, success only marks the cache
        // loaded; nothing is reported when the load listener is null.
        if (!this.adapter.isC2SBidding || this.adapter.wmBannerView == null) {
            if (this.adapter.mLoadListener != null) {
                this.adapter.mLoadListener.onAdCacheLoaded();
                return;
            }
            return;
        }
        // Fallback price string, parsed as the price when no cached entry matches the placement.
        String str2 = a.a(new byte[0], new byte[0]);
        if (this.adapter.wmBannerView.checkValidAdCaches() != null && !this.adapter.wmBannerView.checkValidAdCaches().isEmpty()) {
            for (AdInfo adInfo : this.adapter.wmBannerView.checkValidAdCaches()) {
                // Each cached ad's placement id is compared with the id this callback received;
                // when several match, the last one's eCPM wins.
                if (adInfo.getPlacementId().equals(str)) {
                    str2 = adInfo.geteCPM();
                }
            }
        }
        // The price goes out in RMB cents, with the current time in milliseconds as a string token
        // and a notice wrapping the view; Double.parseDouble throws if the chosen string is not
        // numeric.
        this.adapter.biddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.success(Double.parseDouble(str2), System.currentTimeMillis() + "", new TobidBiddingNotice(this.adapter.wmBannerView), CMCAdConst.CURRENCY.RMB_CENT), null);
    }

    @Override // com.velrilio.sdk.banner.WMBannerAdListener
    public void onAdShown(AdInfo adInfo) {
        CustomBannerEventListener customBannerEventListener = this.adapter.mImpressionEventListener;
        if (customBannerEventListener != null) {
            customBannerEventListener.onBannerAdShow();
        }
    }
}
