package ad.load;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;

import com.firefly.yhcadsdk.sdk.api.YHCAdSdk;
import com.firefly.yhcadsdk.sdk.base.SdkConfig;
import com.firefly.yhcadsdk.sdk.base.api.ads.AdSlot;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCAdError;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCAdNative;
import com.talnobex.ShellServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.callback.BidListener;
import ad.proto.AdType;
import ad.proto.Adm;
import ad.proto.Bid;
import ad.proto.BidResponse;
import ad.proto.SeatBid;
import ad.proto.SeatBidBuilder;
import ad.util.UrlBuilder;

/** The FireFly stand-in's bid load runs AdLoader against a local ad server: a bid becomes the ad, a no-bid the error. */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {
    private final LinkedBlockingQueue<Object> results = new LinkedBlockingQueue<>();
    private final BidListener listener = new BidListener() {
        @Override
        public void onSuccess(BidResponse response, ArrayList<Bid> bids) {
            results.add(bids);
        }

        @Override
        public void onError(YHCAdError error) {
            results.add(error);
        }
    };

    private static byte[] answer(int nbr, String... bidIds) {
        Adm adm = new Adm();
        adm.actionType = 1;
        adm.materialType = 1;
        adm.imageUrl = "http://localhost/ad.png";
        SeatBidBuilder seatBid = SeatBid.newBuilder();
        for (String id : bidIds) {
            seatBid.addBid(Bid.newBuilder().setId(id).setPrice(500).setAdm(adm).build());
        }
        return BidResponse.newBuilder().setReqId("r").setNbr(nbr).setExpirationTime(System.currentTimeMillis() / 1000 + 600)
                .addSeatBid(seatBid.build()).build().toByteArray();
    }

    private static YHCAdNative startSdk(ShellServer server) {
        Application app = RuntimeEnvironment.getApplication();
        // an installed app is signed: the request carries the certificate's fingerprint
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("0a0b0c")};
        YHCAdSdk.init(app, new SdkConfig.Builder().appId("app-1").build());
        UrlBuilder.serverUrl = server.url("/bid");
        return YHCAdSdk.getLoadManager().createAdNative(app);
    }

    @After
    public void noServer() {
        UrlBuilder.serverUrl = "";
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aBidBecomesTheAdAndTheNextLoadIsServedFromTheSlotCacheThatTheLoadRefilled() throws Exception {
        try (ShellServer server = new ShellServer()) {
            server.answers.put("/bid", answer(0, "bid-1"));
            YHCAdNative adNative = startSdk(server);
            AdSlot slot = new AdSlot.Builder().setAdSlotId("slot-1").build();

            adNative.loadBids(AdType.SPLASH, slot, listener);
            List<Bid> bids = (List<Bid>) results.poll(5, TimeUnit.SECONDS);
            assertEquals("bid-1", bids.get(0).getId());
            assertTrue(server.bodies.take().contains("slot-1"));

            SlotCache cache = ((SlotHolder) YHCAdSdk.getAdLoader().caches.get("" + AdType.SPLASH)).slotCache;
            for (int i = 0; i < 500 && cache.bids.get("slot-1") == null; i++) {
                Thread.sleep(10);
            }
            adNative.loadBids(AdType.SPLASH, slot, listener);
            assertEquals("bid-1", ((List<Bid>) results.poll()).get(0).getId());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aBidBehindAnEmptyFirstSeatBidIsServedAndTheCacheStepRuns() throws Exception {
        try (ShellServer server = new ShellServer()) {
            startSdk(server);
            BidResponse response = BidResponse.parseFrom(answer(0, "bid-1"));
            response = BidResponse.newBuilder().setReqId("r").setExpirationTime(response.getExpirationTime())
                    .addSeatBid(SeatBid.newBuilder().build()).addSeatBid(response.getSeatBid(0)).build();
            SlotCache cache = new SlotCache();
            cache.save(response, "old");

            AdLoader.dispatchResult("r", new SdkConfig.Builder().appId("app-1").build(), AdType.SPLASH,
                    new AdSlot.Builder().setAdSlotId("slot-3").build(), response, cache, listener);
            assertEquals("bid-1", ((List<Bid>) results.poll()).get(0).getId());
            assertTrue(cache.bids.isEmpty());
        }
    }

    @Test
    public void aNoBidAnswerBecomesTheNoBidError() throws Exception {
        try (ShellServer server = new ShellServer()) {
            server.answers.put("/bid", answer(1002));
            startSdk(server).loadBids(AdType.REWARD_VIDEO, new AdSlot.Builder().setAdSlotId("slot-2").build(), listener);
            YHCAdError error = (YHCAdError) results.poll(5, TimeUnit.SECONDS);
            assertEquals(1002, error.getCode());
        }
    }
}
