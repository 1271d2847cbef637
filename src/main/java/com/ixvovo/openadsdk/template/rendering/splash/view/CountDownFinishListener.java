/*
 * Handles the end of a splash count-down for one SplashAdRenderer. It reads the renderer's weakly
 * held listener and, when both the reference and its target still exist, reads the target again
 * and calls nothing on it.
 */
package com.ixvovo.openadsdk.template.rendering.splash.view;

import com.talnobex.CountDownComponent;
import com.talnobex.SplashAdListener;

import java.lang.ref.Reference;

public final class CountDownFinishListener implements CountDownComponent.OnFinishListener {

    public final SplashAdRenderer renderer;

    public CountDownFinishListener(SplashAdRenderer renderer) {
        this.renderer = renderer;
    }
    @Override
    public void onCountDownFinished() {
        Reference<SplashAdListener> listener = renderer.listenerRef;
        if (listener != null && listener.get() != null) {
            // 仅取回监听器，不做回调
            renderer.listenerRef.get();
        }
    }
}
