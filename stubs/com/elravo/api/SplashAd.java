package com.elravo.api;

import android.content.Context;
import android.view.ViewGroup;

import com.elravo.replace.ISplashRewardListener;

import java.util.Map;

/** Stand-in for the Noah (huichuan) ad SDK: a splash ad. No splash fills: a load reports a no-fill error. */
public abstract class SplashAd {
    public static void getAd(Context context, Map<String, Object> options, String placementId, AdListener listener) {
        listener.onAdError(NoahSdk.isInit() ? AdError.NO_FILL : AdError.NOT_INIT);
    }

    public abstract double getPrice();

    public abstract boolean isValid();

    public abstract void showSplashAd(ViewGroup parent);

    public abstract void destroy();

    /** A splash ad's events. */
    public interface AdListener {
        void onAdLoaded(SplashAd splashAd);

        void onAdError(AdError adError);

        void onAdExtraStat(int type, String name, Map<String, String> stat);

        void onAdClicked(SplashAd splashAd);

        void onAdTimeOver(SplashAd splashAd);

        void onInterceptClick(int type, Map<String, Object> extra);

        void onAdShown(SplashAd splashAd);

        void onAdSkip(SplashAd splashAd);

        void onSplashLpShow(boolean shown);

        void onAdReward(ISplashRewardListener rewardListener);
    }
}
