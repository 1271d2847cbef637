package com.hz.adapter.ytui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.alliance.ssp.ad.api.SAAllianceAd;
import com.alliance.ssp.ad.api.SAAllianceAdParams;
import com.alliance.ssp.ad.api.expressfeed.SAExpressFeedAd;
import com.alliance.ssp.ad.api.expressfeed.SAExpressFeedAdInteractionListener;
import com.alliance.ssp.ad.api.expressfeed.SAExpressFeedAdLoadListener;
import com.alliance.ssp.ad.api.expressfeed.SAExpressFeedAdVideoListener;
import com.velvovel.crestgain.core.api.BaseAd;
import com.velvovel.crestgain.core.api.CMCBiddingResult;
import com.velvovel.crestgain.core.api.CMCCustomLoadListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The YT feed adapter's express ads: the network loads one, the adapter has it rendered, and a render failure is the
 * load's failure, told to the bidding listener when the mediation asked for a bid, as is a request without its ids
 * (of a feed or a banner).
 */
@RunWith(RobolectricTestRunner.class)
public class YtCustomerFeedTest {

    /** A template ad whose rendering fails, as the network reports it. */
    static class FailingExpressAd implements SAExpressFeedAd {
        SAExpressFeedAdInteractionListener listener;

        public String getECPM() { return "500"; }

        public void setExpressFeedAdInteractionListener(SAExpressFeedAdInteractionListener listener) { this.listener = listener; }

        public void setExpressFeedAdVideoListener(SAExpressFeedAdVideoListener listener) { }

        public void render() { listener.onRenderFail(40020, "render failed"); }

        public void destroy() { }
    }

    @Test
    public void expressRenderFailureDuringBiddingEndsTheBid() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> loadErrors = new ArrayList<>();
        List<CMCBiddingResult> bids = new ArrayList<>();
        YtCustomerFeed feed = new YtCustomerFeed();
        feed.mLoadListener = new CMCCustomLoadListener() {
            public void onAdDataLoaded() { }
            public void onAdCacheLoaded(BaseAd... ads) { }
            public void onAdLoadError(String errorCode, String errorMsg) { loadErrors.add(errorCode + " " + errorMsg); }
        };
        feed.mBiddingListener = (result, ad) -> bids.add(result);
        feed.saAllianceAd = new SAAllianceAd((Activity) null) {
            @Override
            public void loadSAExpressFeedAd(SAAllianceAdParams params, Map<String, Object> extra, SAExpressFeedAdLoadListener listener) {
                listener.onExpressFeedAdLoad(Collections.singletonList(new FailingExpressAd()));
            }
        };

        feed.isBidding = true;
        feed.loadExpressAd(context, new SAAllianceAdParams());
        assertEquals(1, bids.size());
        assertFalse(bids.get(0).isSuccess);
        assertEquals("render failed", bids.get(0).errorMsg);
        assertTrue(loadErrors.isEmpty());

        feed.isBidding = false;
        feed.loadExpressAd(context, new SAAllianceAdParams());
        assertEquals(Collections.singletonList("40020 render failed"), loadErrors);
        assertEquals(1, bids.size());
    }

    @Test
    public void biddingWithoutAppOrSlotIdEndsTheBid() {
        List<String> loadErrors = new ArrayList<>();
        List<CMCBiddingResult> bids = new ArrayList<>();
        YtCustomerFeed feed = new YtCustomerFeed();
        feed.mLoadListener = new CMCCustomLoadListener() {
            public void onAdDataLoaded() { }
            public void onAdCacheLoaded(BaseAd... ads) { }
            public void onAdLoadError(String errorCode, String errorMsg) { loadErrors.add(errorCode); }
        };
        feed.mBiddingListener = (result, ad) -> bids.add(result);

        feed.startBiddingRequest(RuntimeEnvironment.getApplication(), new HashMap<>(), new HashMap<>(), feed.mBiddingListener);
        assertEquals(1, bids.size());
        assertFalse(bids.get(0).isSuccess);
        assertTrue(loadErrors.isEmpty());

        YtCustomerBanner banner = new YtCustomerBanner();
        banner.mLoadListener = feed.mLoadListener;
        banner.mBiddingListener = feed.mBiddingListener;
        banner.startBiddingRequest(RuntimeEnvironment.getApplication(), new HashMap<>(), new HashMap<>(), banner.mBiddingListener);
        assertEquals(2, bids.size());
        assertTrue(loadErrors.isEmpty());
    }
}
