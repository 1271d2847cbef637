package com.alliance.ssp.ad.api;

import android.app.Activity;
import android.view.ViewGroup;

import com.alliance.ssp.ad.api.banner.SABannerAdLoadListener;
import com.alliance.ssp.ad.api.expressfeed.SAExpressFeedAdLoadListener;
import com.alliance.ssp.ad.api.interstitial.SAInterstitialAdLoadListener;
import com.alliance.ssp.ad.api.nativead.SANativeFeedAdLoadListener;
import com.alliance.ssp.ad.api.reward.SARewardVideoAdLoadListener;
import com.alliance.ssp.ad.api.splash.SASplashAdLoadListener;

import java.util.Map;

/** Stand-in for the alliance (YT) ad SDK: one activity's ad loader. No load fills; nothing is there to show. */
public class SAAllianceAd {
    private static final String NO_AD = "no ad: this build has no ad service";

    public SAAllianceAd(Activity activity) {
    }

    public void loadSASplashAd(SAAllianceAdParams params, Map<String, Object> extra, int timeout, SASplashAdLoadListener listener) {
        listener.onError(SAAllianceAdSdk.NO_FILL, NO_AD);
    }

    public void loadSABannerAd(SAAllianceAdParams params, Map<String, Object> extra, SABannerAdLoadListener listener) {
        listener.onError(SAAllianceAdSdk.NO_FILL, NO_AD);
    }

    public void loadSAInterstitialAd(SAAllianceAdParams params, SAInterstitialAdLoadListener listener) {
        listener.onError(SAAllianceAdSdk.NO_FILL, NO_AD);
    }

    public void loadSARewardAd(SAAllianceAdParams params, SARewardVideoAdLoadListener listener) {
        listener.onError(SAAllianceAdSdk.NO_FILL, NO_AD);
    }

    public void loadSAExpressFeedAd(SAAllianceAdParams params, Map<String, Object> extra, SAExpressFeedAdLoadListener listener) {
        listener.onError(SAAllianceAdSdk.NO_FILL, NO_AD);
    }

    public void loadSANativeFeedAd(SAAllianceAdParams params, SANativeFeedAdLoadListener listener) {
        listener.onError(SAAllianceAdSdk.NO_FILL, NO_AD);
    }

    public void showSplash(ViewGroup container) {
    }

    public void showBanner(ViewGroup container) {
    }

    public void showInterstitial(Activity activity) {
    }

    public void showRewardAd(Activity activity) {
    }
}
