package com.firefly.yhcadsdk.sdk.base.api.ads;

import com.firefly.yhcadsdk.sdk.api.YHCAdSdk;

import java.util.List;

import ad.callback.BidListener;
import ad.proto.AdType;

/**
 * Stand-in for the FireFly (yhc) ad SDK: an ad loader. No typed load fills: each one reports a no-fill error. A bid
 * load runs the tree's AdLoader against the SDK's ad server.
 */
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

    /** The bids of the ad server for the slot (from the slot's cache when it holds some), or the error. */
    public void loadBids(AdType adType, AdSlot adSlot, BidListener listener) {
        YHCAdSdk.getAdLoader().fetchCached(YHCAdSdk.getConfig(), adType, adSlot, listener);
    }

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
