package com.solvenex.ad.taku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.solvenex.ad.common.api.banner.OnHNBannerCallback;
import com.solvenex.ad.common.api.base.HZAdSourceStatusListener;
import com.solvenex.ad.common.api.feed.HZFeedAd;
import com.solvenex.ad.common.api.feed.OnHZFeedLoadCallBack;
import com.solvenex.ad.common.api.interstitial.OnHNInterstitialCallback;
import com.solvenex.ad.common.api.reward.OnHNRewardVideoCallback;
import com.solvenex.ad.common.api.splash.OnHNSplashCallback;
import com.solvenex.risk.core.utils.RiskSDKUtils;
import com.velvovel.crestgain.core.api.CMCSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.ref.SoftReference;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Splash, interstitial, banner, feed and reward video requests run from the façade's ad classes through the mediation into the
 * tree's FireFly adapters; the network fills nothing, and the no-fill comes back to the app's callbacks, with the
 * ad source's attempt and failure on the app's ad source listener; showing the reward video that did not fill
 * reports that it is not loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class FacadeNoFillTest {
    private final List<String> events = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StringBuilder json = new StringBuilder("{");
        String[][] placements = {{"p_splash", "Splash"}, {"p_interstitial", "Interstitial"}, {"p_banner", "Banner"},
                {"p_feed", "Native"}, {"p_reward", "RewardVideo"}};
        for (String[] placement : placements) {
            json.append(json.length() > 1 ? "," : "").append('"').append(placement[0]).append("\": [{\"adapter\": ")
                    .append("\"com.anythink.network.firefly.FFCustom").append(placement[1]).append("Adapter\",")
                    .append(" \"adSourceId\": \"").append(placement[0]).append("_ff\", \"networkFirmId\": 8,")
                    .append(" \"serverExtra\": {\"app_id\": \"app-1\", \"ad_slot_id\": \"slot-1\"}}]");
        }
        File strategy = File.createTempFile("strategy", ".json");
        Files.write(strategy.toPath(), json.append('}').toString().getBytes(StandardCharsets.UTF_8));
        // What HNRiskSdk.preInit gives the risk SDK first in the app (its native part cannot load here)
        RiskSDKUtils.Companion.setMContext(new SoftReference<>(context));
        CMCSDK.init(context, "app", "key");
        CMCSDK.setLocalStrategyAssetPath(context, strategy.getAbsolutePath());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private HZAdSourceStatusListener sources(String format) {
        return new HZAdSourceStatusListener() {
            @Override
            public void onAdSourceBiddingFilled(Map<String, Object> sourceInfo) {
            }

            @Override
            public void onAdSourceBiddingFail(Map<String, Object> bidInfo, Map<String, Object> failInfo) {
            }

            @Override
            public void onAdSourceBiddingAttempt(Map<String, Object> bidInfo) {
            }

            @Override
            public void onAdSourceLoadFilled(Map<String, Object> sourceInfo) {
                events.add(format + " source filled");
            }

            @Override
            public void onAdSourceLoadFail(Map<String, Object> requestInfo, Map<String, Object> failInfo) {
                events.add(format + " source failed");
            }

            @Override
            public void onAdSourceAttempt(Map<String, Object> requestInfo) {
                events.add(format + " source attempt");
            }
        };
    }

    @Test
    public void eachFormatReachesItsAdapterAndComesBackAsNoFill() {
        SHNSplashAd splash = new SHNSplashAd(activity, "p_splash", "place");
        splash.setHzAdSourceStatusListener(sources("splash"));
        splash.setListener(new OnHNSplashCallback() {
            public void onSplashLoadFailed(Map<String, Object> error) { events.add("splash load failed"); }
            public void onSplashLoaded(boolean isTimeout) { events.add("splash loaded"); }
            public void onSplashShown(Map<String, Object> adInfo) { }
            public void onSplashShowFailed(Map<String, Object> error) { }
            public void onSplashClicked(Map<String, Object> adInfo) { }
            public void onSplashClosed(Map<String, Object> adInfo) { }
            public void onSplashSkip(Map<String, Object> adInfo) { }
        });
        splash.load();
        shadowOf(Looper.getMainLooper()).idle();

        SHNInterstitialAd interstitial = new SHNInterstitialAd(activity, "p_interstitial", "place", false);
        interstitial.setHzAdSourceStatusListener(sources("interstitial"));
        interstitial.setListener(new OnHNInterstitialCallback() {
            public void onInterstitialLoadFailed(Map<String, Object> error) { events.add("interstitial load failed"); }
            public void onInterstitialLoaded() { events.add("interstitial loaded"); }
            public void onInterstitialShown(Map<String, Object> adInfo) { }
            public void onInterstitialShowFailed(Map<String, Object> error) { }
            public void onInterstitialClicked(Map<String, Object> adInfo) { }
            public void onInterstitialClosed(Map<String, Object> adInfo) { }
            public void onStart(boolean isPreLoad) { }
            public void onSkip(Map<String, Object> adInfo) { }
            public void onInterstitialEnd(Map<String, Object> adInfo) { }
        });
        interstitial.load();
        shadowOf(Looper.getMainLooper()).idle();

        SHNBannerAd banner = new SHNBannerAd(activity, "p_banner", "place");
        banner.setHzAdSourceStatusListener(sources("banner"));
        banner.setListener(new OnHNBannerCallback() {
            public void onBannerLoadFailed(Map<String, Object> error) { events.add("banner load failed"); }
            public void onBannerLoaded() { events.add("banner loaded"); }
            public void onBannerShown(Map<String, Object> adInfo) { }
            public void onBannerShowFailed(Map<String, Object> error) { }
            public void onBannerClicked(Map<String, Object> adInfo) { }
            public void onBannerClosed(Map<String, Object> adInfo) { }
        });
        banner.load();
        shadowOf(Looper.getMainLooper()).idle();

        SHNUnifiedFeedAd feed = new SHNUnifiedFeedAd(activity, "p_feed", "place", 0);
        feed.setHzAdSourceStatusListener(sources("feed"));
        feed.setListener(new OnHZFeedLoadCallBack() {
            public void onFeedLoadFailed(Map<String, Object> error) { events.add("feed load failed"); }
            public void onFeedLoaded(List<? extends HZFeedAd> feedAds) { events.add("feed loaded"); }
        });
        feed.load();
        shadowOf(Looper.getMainLooper()).idle();

        SHNRewardVideoAd reward = new SHNRewardVideoAd(activity, "p_reward", "place", 0);
        reward.setHzAdSourceStatusListener(sources("reward"));
        reward.setListener(new OnHNRewardVideoCallback() {
            public void onRewardVideoLoadFailed(Map<String, Object> error) { events.add("reward load failed"); }
            public void onRewardVideoLoaded() { events.add("reward loaded"); }
            public void onRewardVideoShown(Map<String, Object> adInfo) { }
            public void onRewardVideoShowFailed(Map<String, Object> error) { }
            public void onRewardVideoClicked(Map<String, Object> adInfo) { }
            public void onRewardVideoClosed(Map<String, Object> adInfo) { }
            public void onRewardStart(boolean isPreLoad) { events.add("reward start"); }
            public void onRewardSkip(Map<String, Object> adInfo) { }
            public void onRewardVideoPlayComplete(Map<String, Object> adInfo) { }
            public void onRewardVideo(boolean isVerify, Map<String, Object> map) { }
            public void onRewardVideoPlayError(Map<String, Object> adInfo) { }
        });
        reward.load();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(
                "splash source attempt", "splash source failed", "splash load failed",
                "interstitial source attempt", "interstitial source failed", "interstitial load failed",
                "banner source attempt", "banner source failed", "banner load failed",
                "feed source attempt", "feed source failed", "feed load failed",
                "reward start", "reward source attempt", "reward source failed", "reward load failed"), events);
        assertFalse(splash.isLoaded() || interstitial.isLoaded() || banner.isLoaded() || feed.isLoaded()
                || reward.isLoaded());

        events.clear();
        reward.show(activity);
        assertEquals(List.of("reward load failed"), events);
    }
}
