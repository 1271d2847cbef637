package com.zb.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zb.sdk.api.ZbSdkLauncherHandlerTest;
import com.zb.sdk.activity.ZbShortVideoActivity;
import com.zb.sdk.fragment.ZbFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ShortVideoFragmentTest {

    FragmentActivity activity;
    Fragment host;
    ShortVideoFragment page;

    @Before
    public void setUp() {
        AppConfigStore.balance = "1";
        SdkCore.init(RuntimeEnvironment.getApplication(), "key");
        ZbSdkLauncherHandlerTest.goOnline();
        AdStateChecker.getInstance().init(RuntimeEnvironment.getApplication());
    }

    /** Opens the page the SDK hands out for content style 60, in a tab as the app hosts it. */
    void open() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host = new TaskLoaderImpl().getZbFragment(60, null).getFragment();
        RelativeLayout tab = new RelativeLayout(activity);
        tab.setId(View.generateViewId());
        activity.setContentView(tab);
        activity.getSupportFragmentManager().beginTransaction().add(tab.getId(), host).commitNow();
        page = (ShortVideoFragment) ((ZbFragment.HostFragment) host).delegate;
    }

    /** Runs the main looper until the condition holds (requests answer from background threads). */
    static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static ShortVideoConfig task(String amount, String max, int status) {
        ShortVideoConfig config = new ShortVideoConfig();
        config.userRewardAmount = amount;
        config.rewardMax = max;
        config.rewardMin = "10";
        config.status = status;
        config.slideVideoNum = 2;
        config.intervalEpisodes = 100;
        config.rewardTipNum = 100;
        config.viewTimeRatio = 0.5;
        return config;
    }

    static Map<String, Object> video(int duration, long groupId) {
        Map<String, Object> map = new HashMap<>();
        map.put("video_duration", duration);
        map.put("group_id", groupId);
        return map;
    }

    /** The task answer as its request hands it on; the request itself cannot be signed here. */
    void taskArrives(ShortVideoConfig config) {
        open();
        ConfigManager.getInstance().setListener(config);
        page.handleRewardEvent(RewardTaskState.INIT, config);
        idle(3100);
    }

    /** The ring's report of the seconds still to watch. */
    void ringLeft(int seconds) {
        page.redPacketView.circleProgressView.listener.onCountdown(seconds);
    }

    @Test
    public void coinFeedWatchesCountsSlidesAndPaysTheRound() throws InterruptedException {
        open();
        // Shown: the coin task is asked for; unsigned, it fails and the page offers a retry.
        await(() -> page.errorLayout.getVisibility() == View.VISIBLE);
        assertEquals(VideoError.DATA_ERROR_TEXT, page.errorText.getText().toString());

        ConfigManager.getInstance().setListener(task("30", "100", 1));
        page.handleRewardEvent(RewardTaskState.INIT, ConfigManager.getInstance().getListener());
        idle(3100);
        assertEquals(View.GONE, page.errorLayout.getVisibility());
        assertNotNull(page.drawFragment);
        assertEquals("上滑2次", page.promptNumText.getText().toString());

        // Watching: half the video, 10 s, fills the ring.
        page.drawListener.onDPPageChange(0, video(20, 1L));
        page.drawListener.onDPVideoPlay(video(20, 1L));
        assertTrue(page.redPacketView.promptView.getText().toString().contains("10秒"));
        idle(10100);
        assertEquals(0, page.redPacketCount);

        // Each slide after a full watch counts; the last of the round asks for its reward.
        page.drawListener.onDPPageChange(1, video(20, 2L));
        assertEquals("上滑1次", page.promptNumText.getText().toString());
        page.drawListener.onDPPageChange(2, video(20, 3L));
        assertEquals("奖励", page.promptNumText.getText().toString());
        assertEquals("发放中", page.promptText.getText().toString());

        // The reward's answer: the gain floats up and the coin dialog opens over the hidden feed.
        page.handleRewardEvent(RewardTaskState.UPDATE_REWARD, task("50", "100", 0));
        assertEquals("+20", page.redPacketView.addGoldView.getText().toString());
        assertTrue(page.promptDialog.isShowing());
    }

    @Test
    public void offlineShowSaysTheNetworkIsMissing() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.ACCESS_NETWORK_STATE);
        open();
        assertEquals(View.VISIBLE, page.errorLayout.getVisibility());
        assertEquals(VideoError.NET_ERROR_TEXT, page.errorText.getText().toString());
    }

    @Test
    public void unclaimedTaskDoesNotCountSlides() {
        taskArrives(task("30", "100", 0));
        page.drawListener.onDPPageChange(0, video(20, 1L));
        page.drawListener.onDPPageChange(1, video(20, 2L));
        assertEquals(0, page.pageTickCount);
        assertEquals("上滑2次", page.promptNumText.getText().toString());
    }

    @Test
    public void slideBeforeTheRingIsFullShowsTheTooShortNudge() {
        taskArrives(task("30", "100", 1));
        page.drawListener.onDPPageChange(0, video(20, 1L));
        page.drawListener.onDPVideoPlay(video(20, 1L));
        ringLeft(8);
        page.drawListener.onDPPageChange(1, video(20, 2L));

        assertTrue(page.rewardShowing);
        assertEquals(View.VISIBLE, page.videoTimeShortView.getVisibility());
        assertEquals("观看视频时间过短，本次上滑无效", page.videoTimeShortView.triggerMsgView.getText().toString());

        // After its countdown the user slides on: the nudge goes and the ring starts over.
        idle(3100);
        page.videoTimeShortView.contentLayout.slideUpListener.slideUp();
        assertFalse(page.rewardShowing);
        assertEquals(View.GONE, page.videoTimeShortView.getVisibility());
    }

    @Test
    public void slideAtTheCapShowsTheClaimPrompt() {
        ShortVideoConfig full = task("100", "100", 1);
        full.rewardStatus = 1;
        taskArrives(full);
        page.drawListener.onDPPageChange(0, video(20, 1L));
        page.drawListener.onDPVideoPlay(video(20, 1L));
        ringLeft(8);
        page.drawListener.onDPPageChange(1, video(20, 2L));

        assertEquals(View.VISIBLE, page.videoTriggerView.getVisibility());
        assertEquals("奖励达到上限，观看广告即可领取", page.videoTriggerView.triggerMessage.getText().toString());
        assertEquals(View.GONE, page.videoTriggerView.strokeButton.getVisibility());
    }

    @Test
    public void redPacketTapOpensTheCoinDialogOverTheFeed() throws InterruptedException {
        ShortVideoConfig task = task("30", "100", 1);
        taskArrives(task);
        page.redPacketView.receiveLayout.performClick();
        // The activity pop cannot be had here, so the dialog opens without it.
        await(() -> page.exchangeDialog != null);

        ShortVideoRedDialog dialog = page.exchangeDialog;
        assertTrue(dialog.isShowing());
        assertTrue(dialog.tvCurrentMoney.getText().toString().startsWith("30"));
        // Not claimable yet: the target is shown and only "watch for more" is offered.
        assertTrue(dialog.tvTips.getText().toString().contains("10"));
        assertEquals(View.GONE, dialog.tvPickUp.getVisibility());

        task.rewardStatus = 1;
        dialog.updateInfo(task);
        assertEquals("恭喜您可以领取奖励了，观看广告即可到账", dialog.tvTips.getText().toString());
        assertEquals(View.VISIBLE, dialog.tvPickUp.getVisibility());
    }

    @Test
    public void taskListOpensThePageInItsOwnActivity() throws InterruptedException {
        FragmentActivity list = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DramaNavigator2.openShortVideo(list);
        android.content.Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ZbShortVideoActivity shortVideo = Robolectric.buildActivity(ZbShortVideoActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        host = shortVideo.getSupportFragmentManager().getFragments().get(0);
        page = (ShortVideoFragment) ((ZbFragment.HostFragment) host).delegate;
        await(() -> page.errorLayout.getVisibility() == View.VISIBLE);
        assertEquals(VideoError.DATA_ERROR_TEXT, page.errorText.getText().toString());
    }

    @Test
    public void everyRewardTipNumthSlideShowsTheTipAndClosingItCountsTheSlide() {
        ShortVideoConfig task = task("30", "100", 1);
        task.rewardTipNum = 2;
        task.slideVideoNum = 5;
        taskArrives(task);
        page.drawListener.onDPPageChange(0, video(20, 1L));
        page.drawListener.onDPPageChange(1, video(20, 2L));
        assertEquals("上滑4次", page.promptNumText.getText().toString());

        page.drawListener.onDPPageChange(2, video(20, 3L));
        android.app.Dialog tip = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof PopupDialog && tip.isShowing());
        assertEquals("上滑4次", page.promptNumText.getText().toString());
        tip.dismiss();
        assertEquals("上滑3次", page.promptNumText.getText().toString());
    }
}
