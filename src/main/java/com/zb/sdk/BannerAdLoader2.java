package com.zb.sdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.solvenex.ad.HNBannerAd;
import com.solvenex.ad.common.api.banner.OnHNBannerCallback;
import com.zb.sdk.ads.callback.OnBannerCallback;

import java.util.Map;

/**
 * A banner in the container given to showAd(activity, container, scene[, position id]), from the
 * HN mediation SDK; no fill or a failure reports onAdShowFail.
 */
public class BannerAdLoader2 extends BaseAdController<OnBannerCallback> {

    public HNBannerAd bannerAd;

    public BannerAdLoader2(OnBannerCallback callback) {
        super(callback);
    }

    @Override
    public void doLoad(Object... args) {
        try {
            final Activity activity = (Activity) args[0];
            final ViewGroup container = (ViewGroup) args[1];
            String codeId = RemoteConfig.getBannerCode();
            String posId = args.length > 3 && args[3] != null ? String.valueOf(args[3]) : "";
            if (StringUtils2.isEmpty(codeId) || container == null || ActivityTracker.isActivityInvalid(activity)) {
                callAdLoadFail();
                return;
            }
            bannerAd = new HNBannerAd(activity, codeId, posId);
            bannerAd.setCallback(new OnHNBannerCallback() {
                @Override
                public void onBannerLoadFailed(Map<String, Object> error) {
                    callAdLoadFail();
                }

                @Override
                public void onBannerLoaded() {
                    View view = bannerAd == null ? null : bannerAd.bannerView();
                    if (view == null) {
                        callAdShowFail();
                        return;
                    }
                    if (view.getParent() instanceof ViewGroup) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    container.removeAllViews();
                    container.addView(view);
                }

                @Override
                public void onBannerShown(Map<String, Object> adInfo) {
                    if (getCallback() != null) {
                        getCallback().onAdShow();
                    }
                }

                @Override
                public void onBannerShowFailed(Map<String, Object> error) {
                    callAdShowFail();
                }

                @Override
                public void onBannerClicked(Map<String, Object> adInfo) {
                }

                @Override
                public void onBannerClosed(Map<String, Object> adInfo) {
                    container.removeAllViews();
                    if (getCallback() != null) {
                        getCallback().onAdClose();
                    }
                }
            });
            bannerAd.load();
        } catch (Throwable t) {
            callAdLoadFail();
        }
    }

    public void showBanner(Object... args) {
        showAd(args);
    }

    @Override
    public void destroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        bannerAd = null;
        super.destroy();
    }
}
