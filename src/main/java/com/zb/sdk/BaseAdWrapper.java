package com.zb.sdk;

import com.zb.sdk.ads.BaseAdCallback;
import com.zb.sdk.ads.ZbAd;

import com.zb.sdk.ads.callback.OnBannerCallback;
import com.zb.sdk.ads.callback.OnDrawFeedCallback;
import com.zb.sdk.ads.callback.OnFeedCallback;
import com.zb.sdk.ads.callback.OnInterstitialCallback;
import com.zb.sdk.ads.callback.OnRewardCallback;
import com.zb.sdk.ads.callback.OnSplashCallback;
import com.zb.sdk.ads.callback.OnStickerAdCallback;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The ad the app holds: the SDK's ad controller for the kind of callback given, created by name
 * like the SDK's other plug-in classes. Without a controller, showing reports onAdShowFail and
 * onAdClose, so the app goes on.
 */
public class BaseAdWrapper<T extends BaseAdCallback> {

    public static final Map<Class<?>, String> CONTROLLERS = new LinkedHashMap<>();

    static {
        CONTROLLERS.put(OnSplashCallback.class, "com.zb.sdk.SplashAdLoader2");
        CONTROLLERS.put(OnBannerCallback.class, "com.zb.sdk.BannerAdLoader2");
        CONTROLLERS.put(OnFeedCallback.class, "com.zb.sdk.FeedAdView");
        CONTROLLERS.put(OnDrawFeedCallback.class, "com.zb.sdk.FeedAdView");
        CONTROLLERS.put(OnInterstitialCallback.class, "com.zb.sdk.InterstitialAdController");
        CONTROLLERS.put(OnRewardCallback.class, "com.zb.sdk.RewardAdController");
        CONTROLLERS.put(OnStickerAdCallback.class, "com.zb.sdk.FeedPatchAdController");
    }

    public T callback;
    public ZbAd<?> ad;

    public BaseAdWrapper(T callback) {
        this.callback = callback;
        this.ad = createAd(callback);
    }

    public static ZbAd<?> createAd(BaseAdCallback callback) {
        if (callback == null) {
            return null;
        }
        for (Class<?> type = callback.getClass(); type != null; type = type.getSuperclass()) {
            String name = CONTROLLERS.get(type);
            if (name == null) {
                continue;
            }
            try {
                Class<?> controller = Class.forName(name);
                try {
                    return (ZbAd<?>) controller.getConstructor(type).newInstance(callback);
                } catch (NoSuchMethodException e) {
                    return (ZbAd<?>) controller.getConstructor(int.class, type).newInstance(0, callback);
                }
            } catch (Throwable t) {
                return null;
            }
        }
        return null;
    }

    public void checkShowAd(Object... args) {
        if (ad != null) {
            ad.showAd(args);
        } else if (callback != null) {
            callback.onAdShowFail();
            callback.onAdClose();
        }
    }

    public void destroy() {
        if (ad != null) {
            ad.destroy();
        }
        ad = null;
        callback = null;
    }
}
