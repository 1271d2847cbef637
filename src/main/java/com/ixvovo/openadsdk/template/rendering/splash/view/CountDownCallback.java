package com.ixvovo.openadsdk.template.rendering.splash.view;

import com.talnobex.CountDownComponent;

/**
 * Shows each second the splash count down has left.
 */
public final class CountDownCallback implements CountDownComponent.Callback {
    public final SplashAdRenderer renderer;

    public CountDownCallback(SplashAdRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void onTick(int secondsLeft) {
        if (renderer.countDownText != null) {
            renderer.countDownText.setText(String.valueOf(secondsLeft));
        }
    }
}
