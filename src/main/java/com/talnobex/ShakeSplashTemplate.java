package com.talnobex;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixvovo.openadsdk.api.INativeAd;
import com.ixvovo.openadsdk.shake.view.ShakeView;
import com.ixvovo.openadsdk.template.rendering.splash.SplashAdRootView;
import com.ixvovo.openadsdk.template.rendering.splash.view.SplashAdRenderer;

/**
 * The splash template of an ad whose interaction is shake: the default splash with a shake view at its
 * bottom; a shake counts as a click on the ad.
 */
public final class ShakeSplashTemplate extends SplashAdRenderer {
    public ShakeView shakeView;

    public ShakeSplashTemplate(Context context, SplashAdRootView root, ViewGroup rootContainer, INativeAd adInfo) {
        super(context, root, rootContainer, adInfo);
    }

    @Override
    public void initView() {
        super.initView();
        if (rootContainer == null) {
            return;
        }
        shakeView = new ShakeView(context);
        shakeView.setShakeInfo(new ShakeOptions());
        shakeView.setShakeCallback(() -> {
            onViewClick();
            handleAdClick();
        });
        rootContainer.addView(shakeView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }
}
