/*
 * Turns banner events from the ad library into stats reports plus calls on an optional
 * OnBannerCallback. Each event first goes through an AdStatsReporter method and then reaches the
 * callback if one was given, so reporting still happens when the callback is null.
 */
package com.zb.sdk;

import com.solvenex.ad.common.api.banner.OnHNBannerCallback;
import com.zb.sdk.ads.callback.OnBannerCallback;

import java.util.Map;

public class BannerAdListener extends AdStatsReporter implements OnHNBannerCallback {
    public OnBannerCallback callback;

    public BannerAdListener(OnBannerCallback onBannerCallback) {
        super(2010);
        this.callback = onBannerCallback;
    }

    @Override
    public void onBannerClicked(Map<String, Object> params) {
        reportAdClick(params);
    }

    @Override
    public void onBannerClosed(Map<String, Object> params) {
        reportAdClose(params);
        if (this.callback != null) {
            this.callback.onAdClose();
        }
    }

    @Override
    public void onBannerLoadFailed(Map<String, Object> params) {
        reportAdShow(params);
        // Both load failure and show failure reach the caller as onAdShowFail, so the caller gets
        // no separate load-failure signal.
        if (this.callback != null) {
            this.callback.onAdShowFail();
        }
    }

    @Override
    public void onBannerLoaded() {
    }

    @Override
    public void onBannerShowFailed(Map<String, Object> params) {
        reportAdLoad(params);
        if (this.callback != null) {
            this.callback.onAdShowFail();
        }
    }

    @Override
    public void onBannerShown(Map<String, Object> params) {
        reportAdSuccess(params);
        if (this.callback != null) {
            this.callback.onAdShow();
        }
        // Runs after the caller's onAdShow, so banner filters are applied once the caller has been
        // told.
        AdSdkManager.applyBannerFilters();
    }
}
