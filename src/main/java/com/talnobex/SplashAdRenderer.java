package com.talnobex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvovo.openadsdk.api.FanTiAdSdk;
import com.ixvovo.openadsdk.api.INativeAd;
import com.ixvovo.openadsdk.common.AdError;
import com.ixvovo.openadsdk.common.UnifyAdInfo;
import com.ixvovo.openadsdk.template.rendering.splash.SplashAdRootView;
import com.ixvovo.openadsdk.view.InsightAdView;
import com.talnobex.appsdkdex.R;

/**
 * Builds the whole splash view tree in the constructor. show() and attachTo() only hand off to the
 * template chosen there.
 */
public final class SplashAdRenderer {
    public boolean ready;
    public com.ixvovo.openadsdk.template.rendering.splash.c.a templateRenderer;
    public INativeAd ad;
    public SplashAdCallback listener;
    public Context context;
    public SplashAdRootView rootView;

    public SplashAdRenderer(
            Context context,
            SplashAdCallback listener,
            INativeAd ad) {
        this.listener = listener;
        // The SDK's own context, when set, takes precedence over the caller's. Every view here is
        // inflated with the chosen context.
        this.context = FanTiAdSdk.getContext() != null ? FanTiAdSdk.getContext() : context;
        this.ad = ad;
        this.ready = true;
        rootView = new SplashAdRootView(this.context);
        rootView.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.setClickable(true);
        // Exposure sends the impression monitor list at most once per ad object, via its
        // hasExposed flag. The listener is still told on every exposure.
        rootView.setAdMonitor(new ExposureMonitor(new ExposureCallback() {
            @Override
            public void onExposure() {
                AdEventReporter.init();
                if (ad != null && ad instanceof UnifyAdInfo) {
                    SdkLog.d(
                            "ExposeManager", "reportExposeEvent ... ");
                    UnifyAdInfo adInfo = (UnifyAdInfo) ad;
                    boolean hasExposed = adInfo.hasExposed();
                    ExposeStats.onCheckStart();
                    ExposeStats.onCheckEnd();
                    // Impression monitors are reported only on the first exposure.
                    if (!hasExposed) {
                        // The flag is set before reporting, so a report that throws is not retried
                        // on a later exposure.
                        adInfo.setHasExposed(true);
                        AdEventReporter.sendMonitorUrls(adInfo.getImpMonitorList());
                    }
                }
                SdkLog.d(
                        "TemplateRenderer", "exposure " + SplashAdRenderer.this.listener);
                // Read at call time, so a listener assigned after construction is the one
                // notified.
                SplashAdListener currentListener = SplashAdRenderer.this.listener;
                if (currentListener != null) {
                    currentListener.onAdExposed(rootView);
                }
            }
        }));
        // Any non-null ad is assumed to be a UnifyAdInfo; another INativeAd implementation throws
        // ClassCastException here.
        if (ad != null) {
            UnifyAdInfo adInfo =
                    (UnifyAdInfo) ad;
            // The shake template is used only when interact info exists and shake is exactly "1".
            // Any other value, null included, gets the default template. Both branches inflate the
            // same stub layout.
            if (adInfo.getAdInteractInfo() != null
                    && "1".equals(adInfo.getAdInteractInfo().getShake())) {
                View shakeView =
                        LayoutInflater.from(this.context)
                                .inflate(R.layout.fanti_xadsdk_layout_splash_ad_stub_default, null);
                rootView.addView(shakeView);
                templateRenderer =
                        new ShakeSplashTemplate(
                                this.context, rootView, (ViewGroup) shakeView, ad);
            } else {
                View defaultView =
                        LayoutInflater.from(this.context)
                                .inflate(R.layout.fanti_xadsdk_layout_splash_ad_stub_default, null);
                rootView.addView(defaultView);
                templateRenderer =
                        new com.ixvovo.openadsdk.template.rendering.splash.view.SplashAdRenderer(
                                this.context, rootView, (ViewGroup) defaultView, ad);
            }
        } else {
            // A null ad still gets the default template, so templateRenderer is never null after
            // construction.
            View defaultView =
                    LayoutInflater.from(this.context)
                            .inflate(R.layout.fanti_xadsdk_layout_splash_ad_stub_default, null);
            rootView.addView(defaultView);
            templateRenderer =
                    new com.ixvovo.openadsdk.template.rendering.splash.view.SplashAdRenderer(
                            this.context, rootView, (ViewGroup) defaultView, ad);
        }
        // Runs after every branch so each template receives the listener.
        templateRenderer.dexa(this.listener);
        SdkLog.d(
                "TemplateRenderer", "BaseAdRenderer:" + ", mTemplate = " + templateRenderer + ", rootView = " + rootView);
    }

    public final void show() {
        templateRenderer.dexc();
    }

    /**
     * A null parent reports error 20001 through the listener and returns without showing. With no
     * listener the call does nothing.
     */
    public final void attachTo(ViewGroup parentView) {
        if (parentView == null || rootView == null) {
            SplashAdListener currentListener = listener;
            if (currentListener != null) {
                currentListener.onAdError(
                        new AdError(
                                20001,
                                "传入的父容器为空"));
            }
            return;
        }
        // A view may have only one parent, and adding it while attached elsewhere throws
        // IllegalStateException. It is therefore detached first, even from the same parent.
        if (rootView.getParent() != null
                && rootView.getParent() instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) rootView.getParent();
            viewGroup.removeView(rootView);
        }
        parentView.addView(
                rootView,
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        // Each attach starts showing, so also calling show() runs dexc a second time.
        templateRenderer.dexc();
    }

    public final InsightAdView getRootView() {
        return rootView;
    }
}
