/*
 * Shows the redeem dialog for the loaded item once GuessMusicActivity delivers it, on the
 * listener's activity.
 */
package com.zb.sdk;

public class FallbackCallback implements GuessMusicActivity.RecommendCallback {

    public final GuessMusicListener listener;

    public FallbackCallback(GuessMusicListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLoaded(AppInfo3 v) {
        GuessMusicActivity.showRedeemDialog(listener.activity, v);
    }
}
