package com.talnobex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ixvovo.openadsdk.api.FanTiAdSdk;
import com.ixvovo.openadsdk.api.IAdLoader;
import com.ixvovo.openadsdk.common.UnifyAdInfo;
import com.ixvovo.openadsdk.net.request.RequestInfo;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InsightAdLoadTest {
    @Test
    public void aBidResponseBecomesAnAdAndAnEmptyAnswerAnError() throws Exception {
        FanTiAdSdk.init(RuntimeEnvironment.getApplication());
        try (ShellServer server = new ShellServer()) {
            server.answers.put("/bid", ("{\"success\":true,\"bidInfoList\":[{\"id\":\"req-1\",\"impId\":\"imp-1\","
                    + "\"adInfoList\":[{\"title\":\"Spring sale\",\"price\":\"2.5\",\"image\":{\"url\":\"http://img/a.png\","
                    + "\"width\":720},\"pMonitorList\":[\"http://m/imp\"],\"layout\":{\"showTime\":4}}]}]}").getBytes());
            server.answers.put("/nobid", "{\"msg_code\":\"12\",\"msg\":\"no fill\"}".getBytes());
            LinkedBlockingQueue<Object> results = new LinkedBlockingQueue<>();
            IAdLoader.OnNativeAdLoadListener listener = new IAdLoader.OnNativeAdLoadListener() {
                @Override
                public void onAdLoaded(List<UnifyAdInfo> ads) {
                    results.add(ads);
                }

                @Override
                public void onAdLoadErr(int code, String message) {
                    results.add(code + ":" + message);
                }
            };

            load(server.url("/bid"), listener);
            List<UnifyAdInfo> ads = (List<UnifyAdInfo>) results.poll(5, TimeUnit.SECONDS);
            assertNotNull(ads);
            UnifyAdInfo ad = ads.get(0);
            assertEquals("Spring sale", ad.getTitle());
            assertEquals("http://img/a.png", ad.getImageInfo().getImageUrl());
            assertEquals(4, ad.getSplashShowTime());
            assertEquals(List.of("http://m/imp"), ad.getImpMonitorList());
            assertEquals("req-1", ad.getExtraInfo().get("req_id"));
            assertEquals("2.5", ad.getExtraInfo().get("price"));

            load(server.url("/nobid"), listener);
            assertEquals("12:no fill", results.poll(5, TimeUnit.SECONDS));
        }
    }

    private static void load(String url, IAdLoader.OnNativeAdLoadListener listener) {
        ExposeRequestBuilder request = new ExposeRequestBuilder();
        request.url = url;
        AdSdkContext.getInstance().requestSender.send(request.build(new RequestInfo()), new InsightAdCallback(null, listener));
    }
}
