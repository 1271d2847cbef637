/*
 * Interstitial ad entry point: the callback is handed to BaseAdWrapper, and showAd passes only the
 * activity to checkShowAd, with no container.
 */
package com.zb.sdk.ads;

import android.app.Activity;

import com.zb.sdk.ads.callback.OnInterstitialCallback;
import com.zb.sdk.BaseAdWrapper;

public class ZbInterstitialAd extends BaseAdWrapper<OnInterstitialCallback> {
    /**
     * @param onInterstitialCallback 广告事件回调
     */
    public ZbInterstitialAd(OnInterstitialCallback onInterstitialCallback) {
        super(onInterstitialCallback);
    }

    /**
     * 显示广告
     */
    public void showAd(Activity activity) {
        checkShowAd(activity);
    }
}
