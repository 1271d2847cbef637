package com.ixvovo.openadsdk.template.rendering.splash.view;

import android.view.View;

/**
 * A click on the splash's click message: stops the count down and video on the first click, then
 * follows the ad.
 */
public final class ClickMessageClickListener implements View.OnClickListener {
    public final SplashAdRenderer renderer;

    public ClickMessageClickListener(SplashAdRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void onClick(View v) {
        renderer.onViewClick();
        renderer.handleAdClick();
    }
}
