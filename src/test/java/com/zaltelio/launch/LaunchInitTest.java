package com.zaltelio.launch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import ca.da.LocalServer;
import com.zaltelio.core.api.UMNAdConfig;
import com.zaltelio.core.api.UMNAdSdk;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchInitTest {
    @Test
    public void initPostsTheAppAndKeepsTheAnswerOrReportsTheHttpCode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (LocalServer server = new LocalServer() {
            {
                server.removeContext("/");
                server.createContext("/", exchange -> {
                    bodies.add(exchange.getRequestBody().readAllBytes());
                    byte[] answer = "{\"status\":0,\"settings\":{\"log\":1},\"adConfig\":{\"slot\":\"s1\"}}".getBytes();
                    exchange.sendResponseHeaders(status, status == 200 ? answer.length : -1);
                    if (status == 200) {
                        exchange.getResponseBody().write(answer);
                    }
                    exchange.close();
                });
            }
        }) {
            UMNAdSdk.init(app, new UMNAdConfig("a1", server.url())).join(10000);

            AppInfo2 sent = AppInfo2.parseFrom(server.bodies.poll(1, TimeUnit.SECONDS));
            assertEquals(app.getPackageName(), sent.appName);
            assertEquals(1, sent.platform);
            assertNotNull(InitStateMachine.initResponse);
            assertEquals(1, ConfigHolder.Global.settings.getInt("log"));
            assertEquals("s1", new org.json.JSONObject(RequestSender.get("init_config_a1"))
                    .getJSONObject("adConfig").getString("slot"));

            server.status = 502;
            UMNAdSdk.init(app, new UMNAdConfig("a1", server.url())).join(10000);
            assertEquals("100501", StatTracker.events.get(StatTracker.events.size() - 1).get("code"));
        }
    }

    @Test
    public void aPayloadWithNestedMessagesRepeatedStringsAndMapsReadsBackAsWritten() throws Exception {
        Payload payload = new Payload();
        payload.title = "t";
        payload.tags = new String[]{"a", "b", "c"};
        payload.enabled = true;
        payload.footer = new Payload.Config();
        payload.footer.name = "cfg";
        payload.footer.maxSize = -5;
        payload.footer.attrs = new HashMap<>();
        Payload.Group2 group = new Payload.Group2();
        Payload.Group2.Stat stat = new Payload.Group2.Stat();
        stat.count = 7;
        group.items = new Payload.Group2.Stat[]{stat};
        payload.footer.attrs.put("k", group);
        payload.url = "u";

        Payload read = Payload.parseFrom(ProtoMessage.toByteArray(payload));

        assertEquals("t", read.title);
        assertArrayEquals(new String[]{"a", "b", "c"}, read.tags);
        assertEquals(true, read.enabled);
        assertEquals("cfg", read.footer.name);
        assertEquals(-5, read.footer.maxSize);
        assertEquals(7, read.footer.attrs.get("k").items[0].count);
        assertEquals("u", read.url);
    }
}
