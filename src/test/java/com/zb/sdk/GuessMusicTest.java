package com.zb.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zb.sdk.activity.ZbGuessMusicContentActivity;
import com.zb.sdk.fragment.ZbFragment;
import com.zb.sdk.plugin.guessmusic.adapter.ZbMusicAdapter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class GuessMusicTest {

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static void tap(View option) throws InterruptedException {
        option.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void songIsAnsweredRightOrWrong() throws Exception {
        SdkCore.init(RuntimeEnvironment.getApplication(), "key");
        com.zb.sdk.api.ZbSdkLauncherHandlerTest.goOnline();
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), ActivityNames.guessMusicContentActivityName());
        ZbGuessMusicContentActivity host = Robolectric.buildActivity(ZbGuessMusicContentActivity.class, intent).setup().get();
        GuessMusicActivity page = (GuessMusicActivity) host.delegate;
        // The progress request fails here (hidden domains, no native signing): the error layout offers a retry.
        waitFor(() -> page.errorLayout.getVisibility() == View.VISIBLE);

        // A first load that succeeds shows the game; its song list fails here too, so the page
        // goes back to its error layout and the next first load shows the game again.
        GuessMusicActivity.setLoaded(page, true);
        assertEquals(View.VISIBLE, page.cardView.getVisibility());
        assertNotNull(page.guessMusicFragment);
        waitFor(() -> page.errorLayout.getVisibility() == View.VISIBLE);
        assertFalse(page.loaded);

        // The song list and progress as the server's answers would give them.
        AdContext.getInstance().setAdProvider(TaskInfo4.fromJson(new JSONObject("{\"completeProgress\":\"12.5\",\"taskProgress\":12,\"improveStatus\":1}")));
        GuessMusicActivity.setLoaded(page, true);
        MusicItem song = MusicItem.fromJson(new JSONObject("{\"videoPath\":\"/song.mp4\",\"answer\":\"Moon\",\"options\":[\"Moon\",\"Sun\"]}"));
        page.guessMusicFragment.adapter.addItems(new ArrayList<>(Arrays.asList(song)));
        RecyclerView list = (RecyclerView) page.guessMusicFragment.viewPager.getChildAt(0);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        ZbMusicAdapter.ContentHolder row = (ZbMusicAdapter.ContentHolder) list.findViewHolderForAdapterPosition(0);
        assertTrue(row.videoContainer.getChildAt(0) instanceof AdView);
        TextView right = "Moon".contentEquals(row.optionZero.getText()) ? row.optionZero : row.optionOne;
        TextView wrong = right == row.optionZero ? row.optionOne : row.optionZero;

        // Right answer: its check shows, and after the popup request (failing here) the
        // right-answer dialog offers the reward.
        tap(right);
        assertEquals(View.VISIBLE, (right == row.optionZero ? row.checkZero : row.checkOne).getVisibility());
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof GuessSongSuccessDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog success = ShadowDialog.getLatestDialog();
        assertFalse(page.loadingDialog != null && page.loadingDialog.isShowing());
        success.dismiss();

        // Wrong answer: the redeem dialog.
        tap(wrong);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof GuessFailDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    private static GuessFragment openTab(FragmentActivity activity) {
        RelativeLayout tab = new RelativeLayout(activity);
        tab.setId(View.generateViewId());
        activity.setContentView(tab);
        ZbFragment page = new ZbFragment(40, null);
        activity.getSupportFragmentManager().beginTransaction().add(tab.getId(), page.getFragment()).commitNow();
        return (GuessFragment) ((ZbFragment.HostFragment) page.getFragment()).delegate;
    }

    @Test
    public void guessTabShowsTheTaskAndOpensTheGame() throws Exception {
        SdkCore.init(RuntimeEnvironment.getApplication(), "key");
        com.zb.sdk.api.ZbSdkLauncherHandlerTest.goOnline();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GuessFragment tab = openTab(activity);
        assertNotNull(tab.adView);
        assertNotNull(tab.loadingView);

        // The page is shown (result 101): the popup and task requests fail here, so the loading
        // view gives way to the refresh layout.
        waitFor(() -> tab.loadingView == null);
        assertEquals(View.VISIBLE, tab.adView.refreshLayout.getVisibility());
        assertEquals(View.GONE, tab.adView.content.getVisibility());

        // The task as the server gives it: two of five videos watched, the game offered.
        tab.applyData(TaskInfo.parse("{\"taskNum\":5,\"completeNum\":2,\"taskAmount\":\"3\",\"isShowImproveBut\":1,\"completeProgress\":\"40\"}"));
        assertEquals(View.VISIBLE, tab.adView.content.getVisibility());
        assertEquals(5, TaskRewardView.getTaskAdapter(tab.adView).getItemCount());
        assertEquals(21, TaskRewardView.getTaskAdapter(tab.adView).items.get(2).taskType);
        assertEquals(activity.getResources().getStringArray(R.array.zb_guess_music_task_title)[4],
                TaskRewardView.getTaskAdapter(tab.adView).items.get(4).title);
        assertEquals(View.VISIBLE, tab.adView.mediaCard.getVisibility());

        tab.adView.mediaButton.performClick();
        Intent game = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityNames.guessMusicContentActivityName(), game.getComponent().getClassName());
        ZbGuessMusicContentActivity host = Robolectric.buildActivity(ZbGuessMusicContentActivity.class, game).setup().get();
        assertTrue(host.delegate instanceof GuessMusicActivity);

        // The welfare task list's song-guess task leads to the guess-music page.
        AppInfo3 songGuess = new AppInfo3();
        songGuess.taskType = "sdk_activity_task";
        new TaskListController().routeTask(activity, songGuess);
        assertEquals(ActivityNames.guessMusicEntranceActivityName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guessMusicDialogsLeadOn() throws Exception {
        SdkCore.init(RuntimeEnvironment.getApplication(), "key");
        com.zb.sdk.api.ZbSdkLauncherHandlerTest.goOnline();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GuessFragment tab = openTab(activity);
        waitFor(() -> tab.loadingView == null);

        // Newcomer guide: a newcomer's task opens it; skipping it closes it and reloads the tab.
        tab.applyData(TaskInfo.parse("{\"taskNum\":3,\"completeNum\":0,\"taskAmount\":\"1\",\"isNewUserGuide\":1}"));
        TaskPopup guide = tab.adView.guideDialog;
        assertTrue(guide.isShowing());
        guide.submitBelowButton.performClick();
        assertFalse(guide.isShowing());
        assertNotNull(tab.loadingView);

        // The game's dialogs.
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), ActivityNames.guessMusicContentActivityName());
        GuessMusicActivity page = (GuessMusicActivity) Robolectric.buildActivity(ZbGuessMusicContentActivity.class, intent).setup().get().delegate;
        // Fail: a right answer while the progress is unknown shows the notice instead of a reward.
        AdContext.getInstance().setAdProvider(null);
        new GuessMusicListener(page).onPageSelectedState(true);
        assertTrue(ShadowDialog.getLatestDialog() instanceof GuessMusicFailDialog);
        ShadowDialog.getLatestDialog().dismiss();

        // Task: a subsidised reward offers the lottery task; taking it closes it and reloads the progress.
        AdContext.getInstance().setAdProvider(TaskInfo4.fromJson(new JSONObject("{\"completeProgress\":\"50\",\"isSubsidy\":1,\"taskAmount\":\"2\"}")));
        GuessMusicActivity.dispatchRewardType(page, 2, 50);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof GuessMusicTaskDialog);
        GuessMusicTaskDialog lottery = (GuessMusicTaskDialog) ShadowDialog.getLatestDialog();
        lottery.leftButton.performClick();
        assertFalse(lottery.isShowing());

        // Exit: with a task that still has videos to watch, back in the host asks first; leaving
        // closes the host page.
        TaskLoaderImpl before = SdkBootstrap.bindLoader;
        SdkBootstrap.bindLoader = new TaskLoaderImpl() {
            @Override
            public boolean isBindReady() {
                return true;
            }
        };
        SdkGlobals.extra = new java.util.HashMap<>(java.util.Map.of(ExtraKeys.extraIntC, (Object) 1));
        DialogHelper.dialogType = 1;
        try {
            assertTrue(SdkBootstrap.getLoader().onBackPressed(activity));
            GuessMusicExitDialog exit = (GuessMusicExitDialog) ShadowDialog.getLatestDialog();
            exit.rightButton.performClick();
            assertFalse(exit.isShowing());
            SdkBootstrap.getLoader().onBackPressed(activity);
            GuessMusicExitDialog leave = (GuessMusicExitDialog) ShadowDialog.getLatestDialog();
            leave.leftButton.performClick();
            assertTrue(activity.isFinishing());
            assertFalse(leave.isShowing());
        } finally {
            SdkBootstrap.bindLoader = before;
            SdkGlobals.extra = null;
            DialogHelper.dialogType = 0;
        }
    }

    @Test
    public void rewardPanelShowsOnlyAnIncrementOfACentOrMore() throws Exception {
        GuessMusicActivity page = new GuessMusicActivity();
        assertEquals("12.34", page.formatPercent("12.349"));
        assertEquals("12.00", page.formatPercent("12"));

        page.currentAmount = 12.34;
        AdContext.getInstance().setAdProvider(TaskInfo4.fromJson(new JSONObject("{\"completeProgress\":\"12.345\"}")));
        assertFalse(page.hasRemainingBalance());
        AdContext.getInstance().setAdProvider(TaskInfo4.fromJson(new JSONObject("{\"completeProgress\":\"12.35\"}")));
        assertTrue(page.hasRemainingBalance());
    }
}
