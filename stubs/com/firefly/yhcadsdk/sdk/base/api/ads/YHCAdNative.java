package com.firefly.yhcadsdk.sdk.base.api.ads;

import java.util.List;

/** Stand-in for the FireFly (yhc) ad SDK: an ad loader. No load fills: each one reports a no-fill error. */
public class YHCAdNative {
    /** The no-fill error of this stand-in. */
    static final YHCAdError NO_FILL = new YHCAdError() {
        @Override
        public int getCode() {
            return 20001;
        }

        @Override
        public String getMsg() {
            return "no ad: this build has no ad service";
        }
    };

    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener) {
        listener.onSplashLoadFail(NO_FILL);
    }

    public void loadBannerAd(AdSlot adSlot, BannerAdListener listener) {
        listener.onBannerLoadFail(NO_FILL);
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        listener.onRewardVideoLoadFail(NO_FILL);
    }

    public void loadInterstitialVideoAd(AdSlot adSlot, InterstitialAdListener listener) {
        listener.onInterstitialLoadFail(NO_FILL);
    }

    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        listener.onFeedLoadFail(NO_FILL);
    }

    public interface SplashAdListener {
        void onSplashLoadSuccess(YHCSplashAd splashAd);

        void onSplashLoadFail(YHCAdError error);
    }

    public interface BannerAdListener {
        void onBannerLoadSuccess(YHCBannerAd bannerAd);

        void onBannerLoadFail(YHCAdError error);
    }

    public interface RewardVideoAdListener {
        void onRewardVideoLoadSuccess(YHCRewardVideoAd rewardVideoAd);

        void onRewardVideoLoadFail(YHCAdError error);
    }

    public interface InterstitialAdListener {
        void onInterstitialLoadSuccess(YHCInterstitialAd interstitialAd);

        void onInterstitialLoadFail(YHCAdError error);
    }

    public interface FeedAdListener {
        void onFeedLoadSuccess(List list);

        void onFeedLoadFail(YHCAdError error);
    }
}
