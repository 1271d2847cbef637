package com.zb.sdk;

import com.zb.sdk.ads.callback.OnDrawFeedCallback;
import com.zb.sdk.ads.callback.OnFeedCallback;

/**
 * Passes a feed ad's events to a draw-feed callback.
 */
public class DrawFeedCallbackAdapter extends OnFeedCallback {

    public final OnDrawFeedCallback callback;

    public DrawFeedCallbackAdapter(OnDrawFeedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdShowFail() {
        if (callback != null) {
            callback.onAdShowFail();
        }
    }

    @Override
    public void onAdShow() {
        if (callback != null) {
            callback.onAdShow();
        }
    }

    @Override
    public void onAdClose() {
        if (callback != null) {
            callback.onAdClose();
        }
    }
}
