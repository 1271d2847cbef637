/*
 * Adapts a raw load callback to a native-ad listener. A failure is forwarded unchanged when a
 * listener is set, and a successful response body goes to InsightAdParser, which reports either
 * the parsed ad or an error.
 */
package com.talnobex;

import com.ixvovo.openadsdk.api.IAdLoader;

public final class InsightAdCallback implements AdLoadCallback {
    public final InsightAdParser owner;
    public final IAdLoader.OnNativeAdLoadListener listener;

    @Override
    public final void onFailure(int code, String error) {
        IAdLoader.OnNativeAdLoadListener listener = this.listener;
        if (listener != null) {
            listener.onAdLoadErr(code, error);
        }
    }

    @Override
    public final void onSuccess(String str) {
        InsightAdParser.handleResponse(listener, str);
    }

    public InsightAdCallback(InsightAdParser insightAdParser, IAdLoader.OnNativeAdLoadListener onNativeAdLoadListener) {
        this.owner = insightAdParser;
        this.listener = onNativeAdLoadListener;
    }
}
