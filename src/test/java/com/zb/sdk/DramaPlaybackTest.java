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
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.zb.sdk.activity.ZbDjxActivity;
import com.zb.sdk.api.ZbSdkLauncherHandlerTest;
import com.zb.sdk.activity.ZbDjxDetailActivity;
import com.zb.sdk.plugin.djx.adapter.SdkDjxMainPageAdapter;
import com.zb.sdk.plugin.djx.fragment.SdkDjXHHLFragment;
import com.zb.sdk.plugin.djx.fragment.SdkDjXTheaterFragment;
import com.zb.sdk.plugin.djx.fragment.SdkDjXTriggerFragment;
import com.zb.sdk.view.TouchRelativeLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DramaPlaybackTest {

    /** The user's short-play settings as the server answers them: gear 2 of 3, 2 of 5 ads watched. */
    static final String EPISODE_CONFIG = "{\"freeEpisodes\":4,\"unlockEpisodes\":2,\"status\":1,\"gear\":2,"
            + "\"gearAdNum\":5,\"completeNum\":2,\"gearOneAmount\":\"1\",\"gearTwoAmount\":\"3\",\"gearThreeAmount\":\"5\","
            + "\"processAmount\":\"2\",\"processTipIntervalEpisodes\":2,\"intervalEpisodes\":3}";

    @Before
    public void startSdk() {
        SdkCore.init(RuntimeEnvironment.getApplication(), "key");
    }

    @After
    public void forgetSettings() {
        ConfigManager.getInstance().stateStore = null;
    }

    /** Hands ConfigRequest4 the server's answer, as the request does when it arrives. */
    static void answerEpisodeConfig() {
        ApiResult<String> answer = new ApiResult<>();
        answer.data = EPISODE_CONFIG;
        new ConfigRequest4().onResponse(answer);
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void idleUntil(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 300 && !done.call(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }

    FragmentActivity openHome() {
        Activity tasks = Robolectric.buildActivity(Activity.class).setup().get();
        DramaNavigator2.openShortPlay(tasks);
        Intent intent = shadowOf(tasks).getNextStartedActivity();
        assertEquals(ActivityNames.djxActivityName(), intent.getComponent().getClassName());
        FragmentActivity home = Robolectric.buildActivity(ZbDjxActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return home;
    }

    DramaDetailPage openDetail() {
        Activity theater = Robolectric.buildActivity(Activity.class).setup().get();
        DJXDrama drama = new DJXDrama();
        drama.id = 7;
        drama.index = 3;
        drama.total = 10;
        DramaNavigator.openDrama(theater, drama, 0);
        Intent intent = shadowOf(theater).getNextStartedActivity();
        assertEquals(ActivityNames.djxDetailActivityName(), intent.getComponent().getClassName());
        ZbDjxDetailActivity page = Robolectric.buildActivity(ZbDjxDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return (DramaDetailPage) page.delegate;
    }

    @Test
    public void taskListOpensTheDramaHomeWithItsRecommendAndTheaterPages() {
        FragmentActivity home = openHome();

        ViewPager2 pager = find(home.getWindow().getDecorView(), ViewPager2.class);
        SdkDjxMainPageAdapter pages = (SdkDjxMainPageAdapter) pager.getAdapter();
        assertEquals(2, pages.getItemCount());
        assertTrue(pages.fragments.get(0) instanceof SdkDjXHHLFragment);
        assertTrue(pages.fragments.get(1) instanceof SdkDjXTheaterFragment);
        assertNotNull(pages.fragments.get(0).getView());
        assertEquals(" - -", ((TextView) home.findViewById(R.id.zb_tv_id)).getText().toString());
    }

    @Test
    public void drawFeedWhoseTaskCannotLoadShowsItsNetworkPrompt() throws Exception {
        FragmentActivity home = openHome();
        ViewPager2 pager = find(home.getWindow().getDecorView(), ViewPager2.class);
        final SdkDjXHHLFragment feed = (SdkDjXHHLFragment) ((SdkDjxMainPageAdapter) pager.getAdapter()).fragments.get(0);
        final View root = feed.getView();

        ZbSdkLauncherHandlerTest.goOnline();
        feed.refreshContent(true);
        // The draw widget comes in; the task strip's request then fails (no signing library here).
        idleUntil(() -> root.findViewById(R.id.zb_tv_load_retry).getVisibility() == View.VISIBLE);

        assertEquals(1, feed.getChildFragmentManager().getFragments().size());
        assertEquals("网络异常", ((TextView) root.findViewById(R.id.zb_tv_load_failed)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.zb_fl_container).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.zb_iv_red_packet).getVisibility());

        // The red-packet entry: with the user's settings known, the claim dialog opens over the feed
        // even though the recommendation cannot load.
        answerEpisodeConfig();
        ClickGuard.lastTime = 0L;
        root.findViewById(R.id.zb_iv_red_packet).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof RedPacketDialog3);

        RedPacketDialog3 claim = (RedPacketDialog3) ShadowDialog.getLatestDialog();
        assertTrue(claim.isShowing());
        RecyclerView tiers = find(claim.findViewById(R.id.zb_task_phrase_container), RecyclerView.class);
        assertEquals(3, tiers.getAdapter().getItemCount());
    }

    @Test
    public void theaterThatCannotLoadTheUsersSettingsShowsItsNoNetworkState() throws Exception {
        FragmentActivity home = openHome();
        ViewPager2 pager = find(home.getWindow().getDecorView(), ViewPager2.class);
        final SdkDjXTheaterFragment theater = (SdkDjXTheaterFragment) ((SdkDjxMainPageAdapter) pager.getAdapter()).fragments.get(1);
        SdkDjXTheaterFragment.lastRequestTime = 0L;
        final View root = theater.getView();

        theater.setUserVisible(true);
        idleUntil(() -> root.findViewById(R.id.zb_rl_no_network).getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, root.findViewById(R.id.zb_rl_no_network).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.zb_rl_video_content).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.zb_iv_search).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.zb_rl_my_recent).getVisibility());
    }

    @Test
    public void categoryPageWithoutDramasShowsItsNoDataState() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        com.zb.sdk.plugin.djx.fragment.SdkDjXTheaterVideoFragment category = new com.zb.sdk.plugin.djx.fragment.SdkDjXTheaterVideoFragment();
        category.setCategory(1, "city");

        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, category).commitNow();
        ShadowLooper.idleMainLooper();

        View root = category.getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.zb_rl_no_data).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.zb_rv_category_video).getVisibility());
    }

    @Test
    public void detailPlaysTheChosenEpisodeWithTheUnlockPanelHidden() {
        answerEpisodeConfig();
        DramaDetailPage page = openDetail();

        assertEquals("第3集", page.indexText.getText().toString());
        assertEquals(4, page.unlockEpisode);
        List<Fragment> inContainer = new ArrayList<>();
        for (Fragment f : ((FragmentActivity) page.getActivity()).getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.zb_fra_container) {
                inContainer.add(f);
            }
        }
        assertEquals(2, inContainer.size());
        assertSame(page.dramaWidget.getFragment(), inContainer.get(0));
        assertTrue(inContainer.get(1) instanceof SdkDjXTriggerFragment);
        assertTrue(inContainer.get(1).isHidden());

        // The player asks for each episode's card, then reports the episode playing.
        Map<String, Object> episode = new HashMap<>();
        episode.put("index", 3);
        episode.put("total", 10);
        episode.put("title", "drama");
        View card = page.controller.createCustomView(page.container, episode);
        page.controller.onDJXVideoPlay(episode);

        assertEquals("drama", ((TextView) card.findViewById(R.id.zb_drama_hhl_tv_title)).getText().toString());
        assertEquals("第3/10集 | 选集", ((TextView) card.findViewById(R.id.zb_drama_hhl_tv_desc)).getText().toString());
        RecyclerView tiers = find(card.findViewById(R.id.zb_task_phrase_container), RecyclerView.class);
        assertEquals(3, tiers.getAdapter().getItemCount());
    }

    @Test
    public void unlockPanelSlidUpConfirmsTheAdUnlockForTheConfiguredEpisodes() {
        answerEpisodeConfig();
        RemoteConfig.applyConfig("{\"feedCode\":\"f1\",\"drawCode\":\"d1\"}");
        // What the ad facade's pre-init keeps before its native part fails.
        com.solvenex.risk.core.utils.RiskSDKUtils.Companion.setMContext(new java.lang.ref.SoftReference<>(RuntimeEnvironment.getApplication()));
        DramaDetailPage page = openDetail();
        final List<DJXDramaUnlockInfo> confirmed = new ArrayList<>();
        // What the player's unlockFlowStart hands the page before it pauses for the panel.
        page.unlockCallback = new IDJXDramaUnlockListener.UnlockCallback() {
            @Override
            public void onConfirm(DJXDramaUnlockInfo info) {
                confirmed.add(info);
            }
        };
        page.dramaId = 7;
        page.pauseForUnlock();
        ShadowLooper.idleMainLooper();

        SdkDjXTriggerFragment panel = (SdkDjXTriggerFragment) page.gallery.fragments.get(0);
        assertFalse(panel.isHidden());
        assertEquals(View.GONE, page.adContainer.getVisibility());
        View root = panel.getView();
        RecyclerView tiers = find(root.findViewById(R.id.zb_task_phrase_container), RecyclerView.class);
        assertEquals(3, tiers.getAdapter().getItemCount());

        ClickGuard.lastTime = 0L;
        ((TouchRelativeLayout) root.findViewById(R.id.zb_rel_content)).slideUpListener.slideUp();
        ShadowLooper.idleMainLooper();

        assertEquals(1, confirmed.size());
        assertEquals(7L, confirmed.get(0).dramaId);
        assertEquals(2, confirmed.get(0).lockSet);
        assertTrue(panel.isHidden());
        assertEquals(View.VISIBLE, page.adContainer.getVisibility());
    }

    @Test
    public void progressToastShowsEveryThirdEpisodeOnlyOnceAndOnlyFromGearTwo() {
        answerEpisodeConfig();
        DramaDetailPage page = openDetail();
        Map<String, Object> episode = new HashMap<>();

        episode.put("index", 2);
        page.controller.onDJXVideoPlay(episode);
        assertNull(ShadowDialog.getLatestDialog());

        episode.put("index", 3);
        page.controller.onDJXVideoPlay(episode);
        assertTrue(ShadowDialog.getLatestDialog() instanceof DramaToast);
        assertEquals("第3集", page.indexText.getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        ShadowDialog.reset();

        page.controller.onDJXVideoPlay(episode);
        assertNull(ShadowDialog.getLatestDialog());

        ConfigManager.getInstance().getStateStore().gear = 1;
        episode.put("index", 6);
        page.controller.onDJXVideoPlay(episode);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void playIsCountedWhenProgressTipsAreOff() {
        answerEpisodeConfig();
        ConfigManager.getInstance().getStateStore().processTipIntervalEpisodes = 0;
        DramaDetailPage page = openDetail();
        int plays = Settings2.getState();
        Map<String, Object> episode = new HashMap<>();
        episode.put("index", 3);
        page.controller.onDJXVideoPlay(episode);
        assertEquals(plays + 1, Settings2.getState());
    }

    @Test
    public void tierStripFillsPassedTiersAndCountsTheAdsLeftOnTheCurrentOne() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CardListView strip = new CardListView(activity, 1);
        activity.setContentView(strip);
        org.json.JSONObject answer = new org.json.JSONObject(EPISODE_CONFIG).put("status", 2);

        strip.bindData(EpisodeConfig.fromJson(answer));
        ShadowLooper.idleMainLooper();

        RecyclerView tiers = find(strip, RecyclerView.class);
        View passed = tiers.getChildAt(0);
        View current = tiers.getChildAt(1);
        View next = tiers.getChildAt(2);
        assertEquals(10000, find(passed, RoundProgressBar3.class).getProgress());
        // 2 earned between tier one (1) and tier two (3): half way.
        assertEquals(5000, find(current, RoundProgressBar3.class).getProgress());
        assertEquals(0, find(next, RoundProgressBar3.class).getProgress());
        assertEquals("再看3个广告", ((TextView) current.findViewById(R.id.zb_djx_item_timeline_progress)).getText().toString());
        assertEquals(View.VISIBLE, current.findViewById(R.id.zb_djx_item_timeline_progress_container).getVisibility());
        assertEquals(View.INVISIBLE, passed.findViewById(R.id.zb_djx_item_timeline_progress_container).getVisibility());
        assertEquals(View.INVISIBLE, next.findViewById(R.id.zb_djx_item_timeline_progress_container).getVisibility());
    }

    static void assertSame(Object a, Object b) {
        org.junit.Assert.assertSame(a, b);
    }
}
