/*
 * Adapts feed-ad callbacks to an optional sticker callback, forwarding show, close and
 * show-failure events only while one is set.
 */
package com.zb.sdk;

import com.zb.sdk.ads.BaseAdCallback;
import com.zb.sdk.ads.callback.OnFeedCallback;
import com.zb.sdk.ads.callback.OnStickerAdCallback;

public class StickerFeedCallback extends OnFeedCallback {

    /**
     * Public and mutable; setting it to null silences forwarding.
     */
    public OnStickerAdCallback stickerCallback;

    public StickerFeedCallback(OnStickerAdCallback stickerCallback) {
        this.stickerCallback = stickerCallback;
    }

    @Override
    public void onAdShow() {
        // Reading the field once into a local keeps the null check and the call on the same
        // object, even if the field changes in between.
        BaseAdCallback callback = this.stickerCallback;
        if (callback != null) {
            callback.onAdShow();
        }
    }

    @Override
    public void onAdClose() {
        BaseAdCallback callback = this.stickerCallback;
        if (callback != null) {
            callback.onAdClose();
        }
    }

    @Override
    public void onAdShowFail() {
        BaseAdCallback callback = this.stickerCallback;
        if (callback != null) {
            callback.onAdShowFail();
        }
    }
}
