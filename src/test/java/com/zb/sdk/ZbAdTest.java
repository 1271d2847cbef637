package com.zb.sdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.zb.sdk.ads.BannerScene;
import com.zb.sdk.ads.FeedScene;
import com.zb.sdk.ads.ZbBannerAd;
import com.zb.sdk.ads.ZbFeedAd;
import com.zb.sdk.ads.ZbInterstitialAd;
import com.zb.sdk.ads.ZbSplashAd;
import com.zb.sdk.ads.ZbStickerAd;
import com.zb.sdk.ads.callback.OnBannerCallback;
import com.zb.sdk.ads.callback.OnFeedCallback;
import com.zb.sdk.ads.callback.OnInterstitialCallback;
import com.zb.sdk.ads.callback.OnSplashCallback;
import com.zb.sdk.ads.callback.OnStickerAdCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ZbAdTest {

    @Test
    public void splashWithoutFillLetsTheAppGoOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> events = new ArrayList<>();
        ZbSplashAd ad = new ZbSplashAd(new OnSplashCallback() {
            @Override
            public void onAdShowFail() {
                events.add("fail");
            }

            @Override
            public void onAdClose() {
                events.add("close");
            }
        });
        ad.showAd(activity, new FrameLayout(activity));
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertTrue(events.contains("fail") || events.contains("close"));
        ad.destroy();
    }

    @Test
    public void interstitialWithoutFillLetsTheAppGoOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> events = new ArrayList<>();
        ZbInterstitialAd ad = new ZbInterstitialAd(new OnInterstitialCallback() {
            @Override
            public void onAdShowFail() {
                events.add("fail");
            }

            @Override
            public void onAdClose() {
                events.add("close");
            }
        });
        assertTrue(ad.ad instanceof InterstitialAdController);
        ad.showAd(activity);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertTrue(events.contains("fail") || events.contains("close"));
        ad.destroy();
    }

    @Test
    public void rewardLoadingDialogStaysUpWhileTheAdLoads() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdLoadingDialog dialog = AdLoadingDialog.create(activity);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(dialog.isShowing());
        dialog.forceDismiss();
    }

    @Test
    public void bannerWithoutFillLetsTheAppGoOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> events = new ArrayList<>();
        ZbBannerAd ad = new ZbBannerAd(new OnBannerCallback() {
            @Override
            public void onAdShowFail() {
                events.add("fail");
            }

            @Override
            public void onAdClose() {
                events.add("close");
            }
        });
        assertTrue(ad.ad instanceof BannerAdLoader2);
        ad.showAd(activity, new FrameLayout(activity), BannerScene.Bottom);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertTrue(events.contains("fail") || events.contains("close"));
        ad.destroy();
    }

    @Test
    public void feedAndStickerWithoutFillLetTheAppGoOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> events = new ArrayList<>();
        ZbFeedAd feed = new ZbFeedAd(new OnFeedCallback() {
            @Override
            public void onAdShowFail() {
                events.add("feed fail");
            }
        });
        ZbStickerAd sticker = new ZbStickerAd(new OnStickerAdCallback() {
            @Override
            public void onAdShowFail() {
                events.add("sticker fail");
            }
        });
        assertTrue(feed.ad instanceof FeedAdView);
        assertTrue(sticker.ad instanceof FeedPatchAdController);
        feed.showAd(activity, new FrameLayout(activity), FeedScene.Dialog);
        sticker.showAd(activity, new FrameLayout(activity));
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertTrue(events.contains("feed fail"));
        assertTrue(events.contains("sticker fail"));
        feed.destroy();
        sticker.destroy();
    }

    @Test
    public void loadingDialogClosesWhenTheAdIsDestroyed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ZbInterstitialAd ad = new ZbInterstitialAd(new OnInterstitialCallback());
        BaseAdController<?> controller = (BaseAdController<?>) ad.ad;
        controller.showDialog(activity, 10);
        ProgressDialog dialog = controller.getDialog();
        assertTrue(dialog.isShowing());
        ad.destroy();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(dialog.isShowing());
    }
}
