package com.zb.sdk;

import com.zb.sdk.ads.callback.OnStickerAdCallback;
import com.zb.sdk.ads.callback.OnFeedCallback;

/**
 * Passes a feed ad's events to a sticker (patch) ad callback.
 */
public class StickerToFeedCallback extends OnFeedCallback {

    public final OnStickerAdCallback callback;

    public StickerToFeedCallback(OnStickerAdCallback callback) {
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
