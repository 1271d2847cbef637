/*
 * Holds one typed callback and forwards failure events to it. After destroy nulls the callback,
 * both call methods do nothing and getCallback returns null.
 */
package com.zb.sdk.ads;

public class ZbAd<T extends BaseAdCallback> {
    private T callback;

    public ZbAd(T callback) {
        this.callback = callback;
    }

    public void showAd(Object... objects) {
    }

    public void destroy() {
        this.callback = null;
    }

    public void callAdLoadFail() {
        if (callback != null) {
            callback.onAdShowFail();
        }
    }

    public void callAdShowFail() {
        if (callback != null) {
            callback.onAdShowFail();
        }
    }

    public T getCallback() {
        return callback;
    }
}
