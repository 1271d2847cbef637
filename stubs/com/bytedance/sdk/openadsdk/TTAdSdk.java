// Stand-in for the Pangle ad SDK entry point (com.bytedance.sdk.openadsdk), which no registry
// serves. An ad service is not rebuilt: init keeps the config and start answers that the SDK
// did not start, so its callers carry on without Pangle ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {

    private static TTAdConfig config;

    public interface Callback {
        void success();

        void fail(int code, String message);
    }

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(Callback callback) {
        if (callback != null) {
            callback.fail(4000, config == null ? "not initialised" : "ad service not available");
        }
    }
}
