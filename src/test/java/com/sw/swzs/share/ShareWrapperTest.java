package com.sw.swzs.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareWrapperTest {
    @Test
    public void sharingWithoutWeChatEndsInAnError() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        ShareWrapper.shareTextContent(activity, SHARE_MEDIA.WEIXIN, "invite", new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                events.add("start " + platform);
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                events.add("result " + platform);
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable throwable) {
                events.add("error " + platform);
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                events.add("cancel " + platform);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("start WEIXIN", "error WEIXIN"), events);
    }
}
