package com.zb.sdk;

import com.zb.sdk.ads.callback.OnInterstitialCallback;

/**
 * The callback of the interstitial shown in ZbInterstitialAdActivity, handed from the controller
 * that starts the activity to the page in it.
 */
public class InterstitialCallbackHolder {

    public static volatile OnInterstitialCallback callback;

    public static void set(OnInterstitialCallback cb) {
        callback = cb;
    }

    /** Never null: without a callback, one that ignores the events. */
    public static OnInterstitialCallback get() {
        OnInterstitialCallback cb = callback;
        return cb != null ? cb : new OnInterstitialCallback();
    }

    public static void clear() {
        callback = null;
    }
}
