package com.talnobex;

import android.view.View;

import com.ixvovo.openadsdk.common.AdError;

/**
 * Told of a splash ad's rendering, exposure, errors, skip and close.
 */
public interface SplashAdListener {
    void onRenderSuccess(View view);

    void onAdExposed(View view);

    void onError(AdError error);

    void onAdError(AdError error);

    void onSkipClicked();

    void onAdClosed();
}
