package com.zb.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zb.sdk.activity.ZbRedPacketDetailActivity;
import com.zb.sdk.view.RecommendRelativeLayout;

import android.animation.ValueAnimator;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The red-packet dialog, the red-packet group and the packet's detail page. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketTest {

    static RewardConfig packet(String amount) throws Exception {
        return RewardConfig.parse(new JSONObject().put("orderNo", "A1").put("userRewardAmount", amount));
    }

    static String shown(String amount) throws Exception {
        String[] parts = MoneyFormatter.formatBalance(amount);
        return parts[0] + parts[1];
    }

    @Before
    public void setUp() {
        SdkCore.init(RuntimeEnvironment.getApplication(), "key");
        // Amounts in yuan (the server's user level 1).
        AppConfigStore.setUserLevel(1);
        // Animators run at their real durations (the dialog's 3-second lock is one).
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale",
                ReflectionHelpers.ClassParameter.from(float.class, 1f));
    }

    @Test
    public void packetOpensAfterItsCountdownAndABoostRaisesTheStoredAmount() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RewardConfig packet = packet("1.5");
        SdkManager.getInstance().setDeviceInfo(packet);
        final List<String> clicks = new ArrayList<>();
        RedPacketDialog dialog = new RedPacketDialog(activity, null, packet, null);
        dialog.setListener(new RedPacketDialog.RedPacketListener() {
            @Override
            public void onOpenClick() {
                clicks.add("open");
            }

            @Override
            public void onCloseClick() {
                clicks.add("close");
            }
        });
        dialog.show();
        assertEquals(shown("1.5"), dialog.moneyText.getText().toString());

        // A 3-second countdown, then the open button is free.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(dialog.downTimeText.getText().toString().endsWith("s后可开启"));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(android.view.View.GONE, dialog.downTimeText.getVisibility());
        assertTrue(dialog.openButton.isEnabled());
        dialog.openButton.performClick();
        assertEquals(1, clicks.size());

        // A boost to 4 shows "+2.5" flying in, then the packet holds the new total.
        dialog.showResult(BoostResult.fromJson(new JSONObject().put("originalAmount", "1.5").put("totalAmount", "4")));
        assertTrue(dialog.animMoneyText.getText().toString().startsWith("+"));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("4", SdkManager.getInstance().getDeviceInfo().rewardAmount);
        assertEquals(shown("4"), dialog.moneyText.getText().toString());
    }

    @Test
    public void boostAfterTheDialogClosedSendsNoRequest() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RedPacketDialog dialog = new RedPacketDialog(activity, null, packet("1"), null);
        dialog.show();
        dialog.dismiss();
        dialog.boostReward();
        ShadowLooper.idleMainLooper();
        assertEquals("提升成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void flyingPacketsLeaveTheirContainerAndReportOnceWhenTheLastLands() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        android.widget.FrameLayout container = new android.widget.FrameLayout(activity);
        activity.setContentView(container);
        View from = new View(activity);
        View to = new View(activity);
        container.addView(from);
        container.addView(to);
        final int[] completed = {0};
        RedPacketAnimator.startFlyAnimation(container, from, to, 3, 500, 100,
                new android.os.Handler(android.os.Looper.getMainLooper()), new Runnable() {
                    @Override
                    public void run() {
                        completed[0]++;
                    }
                });
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(2, container.getChildCount());
        assertEquals(1, completed[0]);
    }

    @Test
    public void groupPacketIsOpenedThroughTheRewardAdAndItsClaimFailsHere() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RedPacketView group = new RedPacketView(activity, 0);
        RewardConfig packet = packet("2");

        // The packet request answers: the packet is kept and its dialog shows on the group's page.
        new RedPacketCallback(group, activity).onSuccess(packet);
        RedPacketDialog dialog = null;
        for (int i = 0; i < 300 && dialog == null; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            if (ShadowDialog.getLatestDialog() instanceof RedPacketDialog) {
                dialog = (RedPacketDialog) ShadowDialog.getLatestDialog();
            }
        }
        assertNotNull(dialog);
        assertEquals(packet, SdkManager.getInstance().getDeviceInfo());
        assertEquals(packet, ConfigManager2.getInstance().getConfig());

        // Opening it plays the reward ad behind the progress dialog.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        dialog.openButton.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(group.countdownDialog.isShowing());
        assertNotNull(RedPacketView.getFallbackRewardAd(group));

        // Watched to the end: the claim is sent; it cannot succeed here (request signing needs
        // the native library), so the progress dialog closes and no detail page opens.
        RewardVideoCallback watched = new RewardVideoCallback(group, 2, activity);
        watched.onRewardVideo();
        watched.onAdClose();
        for (int i = 0; i < 300 && group.countdownDialog != null; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertNull(group.countdownDialog);
        assertFalse(RedPacketView.isRewardPending(group));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void claimedPacketsDetailShowsItsAmountAndContinueGoesBackToTheGroup() throws Exception {
        Activity group = Robolectric.buildActivity(Activity.class).setup().get();
        SdkManager.getInstance().setDeviceInfo(packet("2"));
        SdkManager.getInstance().setInitialized(false);
        SdkManager.getInstance().setConfig(null);

        DramaNavigator2.navigate(group, false);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ZbRedPacketDetailActivity.class.getName(), started.getComponent().getClassName());
        ZbRedPacketDetailActivity detail = Robolectric.buildActivity(ZbRedPacketDetailActivity.class, started).setup().get();
        assertTrue(detail.delegate instanceof RedPacketDetailActivity);

        TextView money = detail.findViewById(R.id.tv_red_packet_money);
        assertEquals(shown("2"), money.getText().toString());
        assertEquals("翻倍奖励的红包", ((TextView) detail.findViewById(R.id.tv_red_packet_name)).getText().toString());
        detail.findViewById(R.id.tv_btn_continue_grab).performClick();
        assertTrue(detail.isFinishing());
        assertTrue(SdkManager.getInstance().isInitialized());
    }

    @Test
    public void detailsBannerKeepsRunningWhenTheUserComesBackAndIsReleasedAtDestroy() throws Exception {
        Activity group = Robolectric.buildActivity(Activity.class).setup().get();
        SdkManager.getInstance().setDeviceInfo(packet("2"));
        boolean trackerWasInitialized = ActivityTracker.initialized.getAndSet(false);
        ActivityTracker.init(RuntimeEnvironment.getApplication());
        try {
            DramaNavigator2.navigate(group, false);
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            ActivityController<ZbRedPacketDetailActivity> controller =
                    Robolectric.buildActivity(ZbRedPacketDetailActivity.class, started).setup();
            RecommendRelativeLayout banner = controller.get().findViewById(R.id.zb_rl_recommend);
            ShadowLooper.idleMainLooper();

            // The user leaves the page and comes back to it.
            controller.pause().stop().restart().start().resume();
            assertFalse(banner.destroyed);
            assertNotNull(banner.animationView);

            controller.pause().stop().destroy();
            assertTrue(banner.destroyed);
        } finally {
            ActivityTracker.unregister(RuntimeEnvironment.getApplication());
            ActivityTracker.initialized.set(trackerWasInitialized);
        }
    }

    @Test
    public void maxRefreshIntervalIsDrawnEvenAfterTheMinOne() throws Exception {
        ConfigManager2 manager = new ConfigManager2();
        RewardConfig config = packet("1");
        config.redPacketIntervalMin = 4;
        config.redPacketIntervalMax = 6;
        config.nativeIntervalMin = 5;
        config.nativeIntervalMax = 7;
        manager.setConfig(config);
        manager.getMinRefreshInterval();
        int max = manager.getMaxRefreshInterval();
        assertTrue(max >= 5 && max <= 7);
    }
}
