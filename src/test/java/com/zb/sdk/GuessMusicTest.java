package com.zb.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zb.sdk.activity.ZbGuessMusicContentActivity;
import com.zb.sdk.plugin.guessmusic.adapter.ZbMusicAdapter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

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
}
