package ca.da;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import analytics.log.core.task.AppContext;
import com.ralnevan.applog.AppLog;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppLogTest {
    @Test
    public void eventsAndScreensArePackedAndSentAndARetryCodeStepsTheSenderDown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (LocalServer server = new LocalServer()) {
            AppContext appContext = AppLog.init(app, server.url());
            Robolectric.buildActivity(Activity.class).setup();
            Bundle params = new Bundle();
            params.putString("button", "start");
            AppLog.getInstance(app).onEventV3("click", params);

            byte[] body = server.bodies.poll(10, TimeUnit.SECONDS);
            assertNotNull("no pack was sent; sender level " + appContext.senderTask.senderState.level
                    + ", packs kept " + appContext.eventStore.size(), body);
            JSONObject pack = new JSONObject(new String(body, StandardCharsets.UTF_8));
            assertTrue(pack.getJSONObject("header").has("cdid"));
            assertTrue(pack.getJSONObject("header").has("access"));
            JSONArray events = pack.getJSONArray("events");
            assertEquals(Activity.class.getName(), events.getJSONObject(0).getString("page"));
            assertEquals("click", events.getJSONObject(1).getString("event"));
            assertEquals("start", events.getJSONObject(1).getJSONObject("params").getString("button"));

            server.status = 503;
            AppLog.getInstance(app).onEventV3("close", null);
            assertNotNull(server.bodies.poll(10, TimeUnit.SECONDS));
            for (int i = 0; i < 100 && appContext.appConfig.sharedPreferences.getInt("sender_downgrade_index", 0) == 0; i++) {
                Thread.sleep(50);
            }
            assertEquals(1, appContext.senderTask.senderState.level);
            assertEquals(1, appContext.appConfig.sharedPreferences.getInt("sender_downgrade_index", 0));
        }
    }
}
