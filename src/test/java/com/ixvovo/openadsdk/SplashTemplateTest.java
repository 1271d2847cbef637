package com.ixvovo.openadsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.ixvovo.openadsdk.api.FanTiAdSdk;
import com.ixvovo.openadsdk.common.AdError;
import com.ixvovo.openadsdk.common.ImageInfo;
import com.ixvovo.openadsdk.common.UnifyAdInfo;
import com.talnobex.ShellServer;
import com.talnobex.SplashAdCallback;
import com.talnobex.SplashAdRenderer;
import com.talnobex.appsdkdex.R;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTemplateTest {
    @Test
    public void theSplashShowsItsImageReportsItsImpressionAndItsSkip() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FanTiAdSdk.init(activity);
        try (ShellServer server = new ShellServer()) {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
            server.answers.put("/a.png", png.toByteArray());
            UnifyAdInfo ad = new UnifyAdInfo();
            ImageInfo image = new ImageInfo();
            image.setImageUrl(server.url("/a.png"));
            ad.setImageInfo(image);
            ad.setImpMonitorList(List.of(server.url("/imp")));
            ad.setCsmMonitorList(List.of(server.url("/csm?t=__MTYPE__")));
            ad.setExtraInfo(Map.of("req_id", "r1"));
            List<String> events = new ArrayList<>();

            SplashAdRenderer renderer = new SplashAdRenderer(activity, new Events(events), ad);
            FrameLayout parent = new FrameLayout(activity);
            renderer.attachTo(parent);
            activity.setContentView(parent);
            assertEquals("/a.png", server.requests.poll(5, TimeUnit.SECONDS));
            for (int i = 0; i < 50 && !events.contains("rendered"); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(events.toString(), events.contains("rendered") && events.contains("exposed"));
            ImageView picture = renderer.getRootView().findViewById(R.id.splash_ad_image);
            assertEquals(View.VISIBLE, picture.getVisibility());
            assertNotNull(picture.getDrawable());
            assertEquals("/imp", server.requests.poll(5, TimeUnit.SECONDS));

            renderer.getRootView().findViewById(R.id.splash_ad_count_and_skip_container_ex).performClick();
            assertTrue(events.contains("skipped"));
            assertEquals("/csm?t=skip", server.requests.poll(5, TimeUnit.SECONDS));
        }
    }

    private static final class Events implements SplashAdCallback {
        final List<String> events;

        Events(List<String> events) {
            this.events = events;
        }

        @Override
        public void onRenderSuccess(View view) {
            events.add("rendered");
        }

        @Override
        public void onAdExposed(View view) {
            events.add("exposed");
        }

        @Override
        public void onError(AdError error) {
            events.add("error " + error.getCode());
        }

        @Override
        public void onAdError(AdError error) {
            events.add("error " + error.getCode());
        }

        @Override
        public void onSkipClicked() {
            events.add("skipped");
        }

        @Override
        public void onAdClosed() {
            events.add("closed");
        }
    }
}
