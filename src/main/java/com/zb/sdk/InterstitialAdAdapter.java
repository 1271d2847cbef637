/*
 * Bridges interstitial ad SDK callbacks to stats reporting methods inherited from AdStatsReporter
 * and to an optional OnInterstitialCallback. Each callback that carries a map reports it through a
 * base method. Close, load failure, show failure and shown also notify the listener when it is
 * set. A successful load calls onRelease, while end and start do nothing.
 */
package com.zb.sdk;

import com.solvenex.ad.common.api.interstitial.OnHNInterstitialCallback;
import com.zb.sdk.ads.callback.OnInterstitialCallback;

import java.util.Map;

public class InterstitialAdAdapter extends AdStatsReporter implements OnHNInterstitialCallback {


    public OnInterstitialCallback listener;

    /**
     * adType goes to the reporting base. The listener may be null, and every forwarding call
     * checks for that.
     */
    public InterstitialAdAdapter(int adType, OnInterstitialCallback listener) {
        super(adType);
        this.listener = listener;
    }

    @Override
    public void onInterstitialClicked(final Map<String, Object> map) {
        reportAdClick(map);
    }

    @Override
    public void onInterstitialClosed(final Map<String, Object> map) {
        reportAdClose(map);

        if (listener != null) {
            listener.onAdClose();
        }
    }

    @Override
    public void onInterstitialEnd(final Map<String, Object> map) {

    }

    /**
     * Load failure and show failure both end in onAdShowFail, so the listener cannot tell them
     * apart.
     */
    @Override
    public void onInterstitialLoadFailed(Map<String, Object> map) {
        reportAdShow(map);

        if (listener != null) {
            listener.onAdShowFail();
        }
    }

    @Override
    public void onInterstitialLoaded() {
        onRelease();
    }

    @Override
    public void onInterstitialShowFailed(final Map<String, Object> map) {
        reportAdLoad(map);

        if (listener != null) {
            listener.onAdShowFail();
        }
    }

    @Override
    public void onInterstitialShown(final Map<String, Object> map) {
        reportAdSuccess(map);

        if (listener != null) {
            listener.onAdShow();
        }
    }

    @Override
    public void onSkip(final Map<String, Object> map) {
        reportAdFailure(map);
    }

    @Override
    public void onStart(boolean b) {

    }
}
