package sdk.tracker.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.firefly.yhcadsdk.sdk.api.YHCAdSdk;
import com.firefly.yhcadsdk.sdk.base.SdkConfig;
import com.talnobex.ShellServer;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sdk.core.internal.buffer.EventBuffer;
import sdk.core.internal.manager.TrackerManager;
import sdk.core.internal.model.Priority;

/** The FireFly stand-in's tracker keeps an event whose send failed; a stopping activity asks for the flush that uploads it. */
@RunWith(RobolectricTestRunner.class)
public class SendSchedulerTest {
    @After
    public void noServer() {
        TrackerManager.serverUrl = "";
    }

    @Test
    public void anEventWhoseSendFailedIsUploadedByTheFlushThatAStoppingActivityAsksFor() throws Exception {
        YHCAdSdk.init(RuntimeEnvironment.getApplication(), new SdkConfig.Builder().appId("app-1").build());
        TrackerManager tracker = TrackerManager.getInstance();
        EventBuffer core = tracker.store.getBuffer(Priority.Core);
        try (ShellServer server = new ShellServer()) {
            tracker.track(Priority.Core, Map.of("event", "show"));
            tracker.scheduler.executor.submit(() -> { }).get();
            assertEquals(1, core.size());

            TrackerManager.serverUrl = server.url("/track");
            tracker.scheduler.lastFlushTime = 0;
            Robolectric.buildActivity(Activity.class).setup().stop();
            String body;
            do {
                body = server.bodies.poll(5, TimeUnit.SECONDS);
            } while (body != null && !body.contains("show"));
            assertNotNull(body);
            for (int i = 0; i < 500 && core.size() > 0; i++) {
                Thread.sleep(10);
            }
            assertEquals(0, core.size());
        }
    }
}
