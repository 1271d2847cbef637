package com.elravo.adn.huichuan.mock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.elravo.adn.huichuan.callback.AdLoadCallback;
import com.elravo.adn.huichuan.view.feed.FeedAd;
import com.elravo.adn.huichuan.view.feed.FeedAdItem;
import com.elravo.adn.huichuan.view.splash.SplashAd2;
import com.elravo.api.SdkDebugEnvoy;
import com.elravo.sdk.business.config.server.PlacementConfig;
import com.elravo.sdk.business.config.server.SdkConfig;
import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.business.engine.AdContext;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.business.engine.AdEngine2;
import com.elravo.sdk.business.engine.RequestInfo;
import com.talnobex.ShellServer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MockAdLoaderTest {
    @After
    public void mockOff() {
        SdkDebugEnvoy.getInstance().setHcMockOneApi(false, "");
    }

    /** A callback that queues the ads it gets, or "code message" on an error. */
    private static <T> AdLoadCallback<T> queueing(LinkedBlockingQueue<Object> results) {
        return new AdLoadCallback<T>() {
            @Override
            public void onAdLoaded(T ads) {
                results.add(ads);
            }

            @Override
            public void onError(int code, String message) {
                results.add(code + " " + message);
            }
        };
    }

    @Test
    public void mockFeedAdsComeFromTheDebugAddressAndOtherwiseNoAdComes() throws Exception {
        try (ShellServer server = new ShellServer()) {
            server.answers.put("/mock", ("{\"slot_ad\":[{\"ad\":[{\"title\":\"First\",\"imageUrl\":\"http://i/1.png\"},"
                    + "\"not an ad\",{\"title\":\"Second\"}]}]}").getBytes());
            AdEngine2 engine = new AdEngine2(new AdContext(new SdkConfig("app-1"), new ServerConfig("", "", ""), Map.of()),
                    "feed", new RequestInfo(), 1);
            PlacementConfig placement = new PlacementConfig("feed", 7, "hc", "p7");
            LinkedBlockingQueue<Object> results = new LinkedBlockingQueue<>();
            AdLoadCallback<List<FeedAd>> callback = queueing(results);

            SdkDebugEnvoy.getInstance().setHcMockOneApi(true, server.url("/mock"));
            MockAdLoader.loadFeedAds(engine, placement, new HashMap<>(), callback);
            List<FeedAd> ads = (List<FeedAd>) results.poll(5, TimeUnit.SECONDS);
            assertNotNull(ads);
            assertEquals(2, ads.size());
            assertEquals("First", ads.get(0).payload.title);
            assertEquals("http://i/1.png", ads.get(0).payload.imageUrl);
            assertTrue(ads.get(1).payload.isMockAd);
            assertEquals(3, ((FeedAdItem) ads.get(1)).responseCount);

            SdkDebugEnvoy.getInstance().setHcMockOneApi(false, "");
            Map<String, String> query = new HashMap<>();
            MockAdLoader.loadFeedAds(engine, placement, query, callback);
            assertEquals("-1 load ad call back onError", results.poll(5, TimeUnit.SECONDS));
            assertEquals("native", query.get("scene"));
        }
    }

    @Test
    public void mockSplashAdsAreDeliveredOnceTheirImageIsCached() throws Exception {
        AdEngine.init(RuntimeEnvironment.getApplication());
        try (ShellServer server = new ShellServer()) {
            server.answers.put("/splash.png", new byte[]{1, 2, 3});
            server.answers.put("/mock", ("{\"slot_ad\":[{\"ad\":[{\"title\":\"Splash\",\"imageUrl\":\""
                    + server.url("/splash.png") + "\"}]}]}").getBytes());
            AdEngine2 engine = new AdEngine2(new AdContext(new SdkConfig("app-1"), new ServerConfig("", "", ""), Map.of()),
                    "splash", new RequestInfo(), 1);
            PlacementConfig placement = new PlacementConfig("splash", 8, "hc", "p8");
            LinkedBlockingQueue<Object> results = new LinkedBlockingQueue<>();
            AdLoadCallback<List<SplashAd2>> callback = queueing(results);

            SdkDebugEnvoy.getInstance().setHcMockOneApi(true, server.url("/mock"));
            MockAdLoader.loadSplashAds(RuntimeEnvironment.getApplication(), engine, placement, new HashMap<>(), callback);
            Object result = results.poll(5, TimeUnit.SECONDS);
            assertTrue(String.valueOf(result), result instanceof List);
            assertEquals(1, ((List<?>) result).size());
        }
    }
}
