package com.ixvovo.openadsdk.template.rendering.splash;

import android.content.Context;

import com.ixvovo.openadsdk.view.InsightAdView;

/**
 * Stand-in for the ixvovo ad SDK's splash root: the ad container a splash template renders into.
 */
public class SplashAdRootView extends InsightAdView {
    public SplashAdRootView(Context context) {
        super(context);
    }
}
