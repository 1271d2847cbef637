package com.pelravik.adranfengsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import com.pelravik.adranfengsdk.biz.listener.AdClickListener;
import com.pelravik.adranfengsdk.biz.widget.RewardBannerView;
import com.pelravik.adranfengsdk.core.res.ViewIds;
import com.pelravik.adranfengsdk.core.res.RewardViewIds;
import com.pelravik.adranfengsdk.download.notice.DownloadNoticeView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    @Test
    public void theDownloadNoticeShowsAndItsProgressStepsAtMostOnceASecondUntilDone() {
        Application app = RuntimeEnvironment.getApplication();
        ADPelraVikSDK.getInstance().init(app, null);
        DownloadNoticeView notice = new DownloadNoticeView(app, 7, "http://127.0.0.1/a.apk", "downloads", "/tmp/a.apk", "Game", "");
        notice.showNotification();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(manager).getNotification(7));

        assertTrue(notice.updateProgress(10));
        assertFalse(notice.updateProgress(20));
        assertTrue(notice.updateProgress(100));
        assertFalse(notice.updateProgress(100));
        notice.cancelNotification();
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void theDownloadNoticeOffersPauseWhileDownloadingAndStartWhilePaused() {
        Application app = RuntimeEnvironment.getApplication();
        ADPelraVikSDK.getInstance().init(app, null);
        DownloadNoticeView notice = new DownloadNoticeView(app, 8, "http://127.0.0.1/b.apk", "downloads", "/tmp/b.apk", "Game", "");
        notice.showDownloadingState();
        View shown = notice.apply(app, null);
        assertEquals(View.VISIBLE, shown.findViewById(ViewIds.pauseButton).getVisibility());
        assertEquals(View.GONE, shown.findViewById(ViewIds.startButton).getVisibility());
        notice.showPausedState();
        shown = notice.apply(app, null);
        assertEquals(View.VISIBLE, shown.findViewById(ViewIds.startButton).getVisibility());
        assertEquals(View.GONE, shown.findViewById(ViewIds.pauseButton).getVisibility());
    }

    @Test
    public void theRewardBannerCountsDownToTheRewardAndPassesItsClicks() {
        Application app = RuntimeEnvironment.getApplication();
        ADPelraVikSDK.getInstance().init(app, null);
        int[] closes = new int[1];
        AdClickListener close = new AdClickListener() {
            @Override
            public void onClick(View v) {
                closes[0]++;
            }
        };
        RewardBannerView banner = new RewardBannerView(app, null, "Title", "Source", "Desc", false, close, close, close);
        TextView count = banner.findViewById(RewardViewIds.COUNTDOWN);
        banner.setCountDownTip(5);
        assertEquals("5秒后可获得奖励", count.getText().toString());
        banner.setCountDownTip(0);
        assertEquals(app.getString(R.string.pelravik_reward_achieve), count.getText().toString());
        banner.findViewById(RewardViewIds.CLOSE).performClick();
        assertEquals(1, closes[0]);
    }
}
