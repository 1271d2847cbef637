package com.zb.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.zb.sdk.ads.BannerScene;
import com.zb.sdk.ads.ZbBannerAd;
import com.zb.sdk.ads.callback.OnBannerCallback;
import com.zb.sdk.ads.callback.OnRewardCallback;
import com.zb.sdk.model.ZbServiceRiskData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdLimitsTest {

    ActivityController<Activity> controller;
    boolean trackerWasInitialized;

    @After
    public void tearDown() {
        controller.destroy();
        ActivityTracker.unregister(RuntimeEnvironment.getApplication());
        ActivityTracker.initialized.set(trackerWasInitialized);
    }

    @Test
    public void placementStoppedByTheRiskDataEndsItsAdAtOnce() {
        Application app = RuntimeEnvironment.getApplication();
        trackerWasInitialized = ActivityTracker.initialized.getAndSet(false);
        ActivityTracker.init(app);
        controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        // The risk SDK's answer, read as AdSdkManager reads it.
        ZbServiceRiskData risk = new Gson().fromJson(
                "{\"banner\":{\"limitAll\":1},\"video\":{\"limitAll\":1},\"tipWord\":\"limited today\"}",
                ZbServiceRiskData.class);
        final List<String> events = new ArrayList<>();

        ZbBannerAd banner = new ZbBannerAd(new OnBannerCallback() {
            @Override
            public void onAdShowFail() {
                events.add("banner fail");
            }
        });
        ((BaseAdController<?>) banner.ad).loadAd(risk, activity, new FrameLayout(activity), BannerScene.Bottom);
        assertEquals(List.of("banner fail"), events);

        // A stopped reward video tells the user why; closing the tip ends the ad.
        RewardAdController video = new RewardAdController(2040, new OnRewardCallback() {
            @Override
            public void onAdShowFail() {
                events.add("video fail");
            }
        });
        video.loadAd(risk, activity);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof ContactDialog && tip.isShowing());
        tip.dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("banner fail", "video fail"), events);
    }
}
