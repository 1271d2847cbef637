package com.elravo.sdk.business.bidding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.elravo.sdk.business.adn.AdnAdapter;
import com.elravo.sdk.business.config.server.PlacementConfig;
import com.elravo.sdk.business.config.server.SdkConfig;
import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.business.engine.AdContext;
import com.elravo.sdk.business.engine.AdEngine2;
import com.elravo.sdk.business.engine.RequestInfo;
import com.talnobex.ShellServer;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BiddingTest {
    @Test
    public void theServersPricesDecideTheBidding() throws Exception {
        try (ShellServer server = new ShellServer()) {
            server.answers.put("/price", ("{\"data\":{\"search_price_id\":\"s1\",\"adn_list\":[{\"adn_id\":7,"
                    + "\"placement_id\":\"p7\",\"price\":\"2.5\",\"currency\":\"CNY\"}]}}").getBytes());
            server.answers.put("/bid", "{\"code\":3}".getBytes());
            AdContext context = new AdContext(new SdkConfig("app-1"),
                    new ServerConfig(server.url("/price"), server.url("/bid"), "news").setAdType("splash", 2),
                    Map.of("os", "android"));
            List<PlacementConfig> entries = List.of(new PlacementConfig("splash", 7, "hc", "p7"),
                    new PlacementConfig("splash", 8, "other", "p8"));

            // price protocol: adn 7 gets its price, adn 8 none; bidding succeeds with both candidates
            LinkedBlockingQueue<Object> results = new LinkedBlockingQueue<>();
            new BiddingExecutor(new AdEngine2(context, "splash", new RequestInfo(), 1), new Results(results), entries).execute();
            List<AdnAdapter> candidates = (List<AdnAdapter>) results.poll(5, TimeUnit.SECONDS);
            assertNotNull(candidates);
            assertEquals(2, candidates.size());
            assertEquals(2.5, candidates.get(0).getPriceInfo().getPrice(), 0);
            assertEquals("CNY", candidates.get(0).getPriceInfo().getCurrency());
            assertNull(candidates.get(1).getPriceInfo());
            JSONObject request = new JSONObject(server.bodies.poll(5, TimeUnit.SECONDS));
            assertEquals("splash", request.getString("slot_key"));
            assertEquals(2, request.getInt("ad_type"));
            assertEquals("android", request.getString("os"));
            assertEquals("p8", request.getJSONArray("adn_list").getJSONObject(1).getString("placement_id"));

            // bidding protocol: the server answers "no bid" (code 3), so bidding fails
            new BiddingExecutor(new AdEngine2(context, "splash", new RequestInfo(), 0), new Results(results), entries).execute();
            assertEquals("fail", results.poll(5, TimeUnit.SECONDS));
            assertEquals("android", new JSONObject(server.bodies.poll(5, TimeUnit.SECONDS)).getJSONObject("common_param").getString("os"));
        }
    }

    private static final class Results implements BiddingCallback {
        final LinkedBlockingQueue<Object> results;

        Results(LinkedBlockingQueue<Object> results) {
            this.results = results;
        }

        @Override
        public void onBiddingSuccess(List<AdnAdapter> candidates) {
            results.add(candidates);
        }

        @Override
        public void onBiddingFail() {
            results.add("fail");
        }
    }
}
