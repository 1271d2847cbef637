package com.velvovel.crestgain.nativead.api;

import android.view.View;
import android.view.ViewGroup;

import com.velvovel.crestgain.core.api.CMCAdInfo;
import com.velvovel.crestgain.nativead.unitgroup.api.CustomNativeAd;

/** Stand-in for the CrestGain (CMC) mediation SDK: a native ad taken for showing, with its events. */
public class NativeAd {
    private final CustomNativeAd customNativeAd;
    private final CMCAdInfo adInfo;
    private CMCNativeAdView adView;
    private CMCNativeEventExListener eventListener;
    private CMCNativeDislikeListener dislikeListener;

    public NativeAd(CustomNativeAd customNativeAd, CMCAdInfo adInfo) {
        this.customNativeAd = customNativeAd;
        this.adInfo = adInfo;
        customNativeAd.setNativeEventSink(new CustomNativeAd.EventSink() {
            @Override
            public void onImpression() {
                if (eventListener != null) {
                    eventListener.onAdImpressed(adView, adInfo);
                }
            }

            @Override
            public void onClicked() {
                if (eventListener != null) {
                    eventListener.onAdClicked(adView, adInfo);
                }
            }

            @Override
            public void onVideoStart() {
                if (eventListener != null) {
                    eventListener.onAdVideoStart(adView);
                }
            }

            @Override
            public void onVideoEnd() {
                if (eventListener != null) {
                    eventListener.onAdVideoEnd(adView);
                }
            }

            @Override
            public void onDislikeClick() {
                if (dislikeListener != null) {
                    dislikeListener.onAdCloseButtonClick(adView, adInfo);
                }
            }
        });
    }

    public boolean isNativeExpress() {
        return customNativeAd.isNativeExpress();
    }

    public CMCAdInfo getAdInfo() {
        return adInfo;
    }

    public CMCNativeMaterial getAdMaterial() {
        return customNativeAd;
    }

    public void setNativeEventListener(CMCNativeEventExListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(CMCNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    /** Puts the ad into the view: a template ad's own view, or the app's self-rendered content view. */
    public void renderAdContainer(CMCNativeAdView view, View contentView) {
        adView = view;
        View content = customNativeAd.isNativeExpress() ? customNativeAd.getAdMediaView(view) : contentView;
        if (content != null && content.getParent() != view) {
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            view.addView(content);
        }
    }

    public void prepare(CMCNativeAdView view, CMCNativePrepareInfo prepareInfo) {
        adView = view;
        customNativeAd.prepare(view, prepareInfo);
    }

    public void clear(CMCNativeAdView view) {
        if (view != null) {
            view.removeAllViews();
        }
    }

    public void destory() {
        customNativeAd.destroy();
    }
}
