package com.zb.sdk.plugin.shortvideo.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TimeShortVideoViewTest {

    @Test
    public void tooShortPromptCountsDownThenUnlocksSlideUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TimeShortVideoView view = new TimeShortVideoView(activity, 0);
        activity.setContentView(view);
        view.type = 1;

        view.showTipMessage();
        assertEquals("观看视频时间过短，领奖失败", view.triggerMsgView.getText().toString());
        assertEquals(View.VISIBLE, view.contentLayout.getVisibility());
        assertTrue(view.contentLayout.forceLimitSlideUp);

        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);
        assertFalse(view.contentLayout.forceLimitSlideUp);
        assertEquals("向上滑动，继续刷视频赚钱", view.timeDescView.getText().toString());
    }
}
