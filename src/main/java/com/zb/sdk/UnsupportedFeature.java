/*
 * AdStatusListener that is never ready. It answers each non-null onResult callback with an
 * SdkException whose message is Unsupported, and ignores a null callback.
 */
package com.zb.sdk;

public final class UnsupportedFeature implements AdStatusListener {

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void onResult(RetryCallback callback) {
        if (callback == null) {
            return;
        }

        callback.onError(new SdkException("Unsupported"));
    }


}
