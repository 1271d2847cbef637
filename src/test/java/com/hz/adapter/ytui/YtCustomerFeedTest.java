package com.hz.adapter.ytui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.alliance.ssp.ad.api.SAAllianceAd;
import com.alliance.ssp.ad.api.SAAllianceAdManager;
import com.alliance.ssp.ad.api.SAAllianceAdParams;
import com.alliance.ssp.ad.api.expressfeed.SAExpressFeedAd;
import com.alliance.ssp.ad.api.expressfeed.SAExpressFeedAdInteractionListener;
import com.alliance.ssp.ad.api.expressfeed.SAExpressFeedAdLoadListener;
import com.alliance.ssp.ad.api.expressfeed.SAExpressFeedAdVideoListener;
import com.alliance.ssp.ad.api.interstitial.SAInterstitialAd;
import com.alliance.ssp.ad.api.interstitial.SAInterstitialAdInteractionListener;
import com.alliance.ssp.ad.api.interstitial.SAInterstitialAdLoadListener;
import com.alliance.ssp.ad.api.interstitial.SAInterstitialAdVideoListener;
import com.alliance.ssp.ad.api.splash.SASplashAd;
import com.alliance.ssp.ad.api.splash.SASplashAdInteractionListener;
import com.alliance.ssp.ad.api.splash.SASplashAdLoadListener;
import com.velvovel.crestgain.core.api.BaseAd;
import com.velvovel.crestgain.core.api.CMCBiddingResult;
import com.velvovel.crestgain.core.api.CMCCustomLoadListener;
import com.velvovel.crestgain.interstitial.unitgroup.api.CustomInterstitialEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The YT feed adapter's express ads: the network loads one, the adapter has it rendered, and a render failure is the
 * load's failure, told to the bidding listener when the mediation asked for a bid, as is a request without its ids
 * (of a feed, a banner or a splash). A loaded interstitial's error while it shows is a show failure, and a splash bid without a
 * price is answered only as failed.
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

    /** The network's ad manager, giving out the loader that a case sets (the stand-in's loaders never fill). */
    @Implements(SAAllianceAdManager.class)
    public static class ShadowFillingManager {
        static SAAllianceAd loader;

        @Implementation
        protected SAAllianceAd createSAAllianceAd(Activity activity) {
            return loader;
        }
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

        YtCustomerSplash splash = new YtCustomerSplash();
        splash.mLoadListener = feed.mLoadListener;
        splash.mBiddingListener = feed.mBiddingListener;
        splash.startBiddingRequest(RuntimeEnvironment.getApplication(), new HashMap<>(), new HashMap<>(), splash.mBiddingListener);
        assertEquals(3, bids.size());
        assertTrue(loadErrors.isEmpty());
    }

    @Test
    @Config(instrumentedPackages = "com.alliance.ssp.ad.api", shadows = ShadowFillingManager.class)
    public void interstitialErrorWhileShowingIsAShowFailure() throws Exception {
        List<String> events = Collections.synchronizedList(new ArrayList<>());
        List<SAInterstitialAdInteractionListener> shown = new ArrayList<>();
        CountDownLatch loaded = new CountDownLatch(1);
        ShadowFillingManager.loader = new SAAllianceAd((Activity) null) {
            @Override
            public void loadSAInterstitialAd(SAAllianceAdParams params, SAInterstitialAdLoadListener listener) {
                listener.onInterstitialAdLoad(new SAInterstitialAd() {
                    public String getECPM() { return "500"; }
                    public void setInterstitialAdInteractionListener(SAInterstitialAdInteractionListener l) { shown.add(l); }
                    public void setInterstitialAdVideoListener(SAInterstitialAdVideoListener l) { }
                    public void destroy() { }
                });
                loaded.countDown();
            }
        };
        YtCustomerInterstitial interstitial = new YtCustomerInterstitial();
        interstitial.mLoadListener = new CMCCustomLoadListener() {
            public void onAdDataLoaded() { }
            public void onAdCacheLoaded(BaseAd... ads) { events.add("loaded"); }
            public void onAdLoadError(String errorCode, String errorMsg) { events.add("load error " + errorCode); }
        };
        interstitial.mImpressListener = new CustomInterstitialEventListener() {
            public void onInterstitialAdShow() { }
            public void onInterstitialAdClicked() { }
            public void onInterstitialAdClose() { }
            public void onInterstitialAdVideoStart() { }
            public void onInterstitialAdVideoEnd() { }
            public void onInterstitialAdVideoError(String errorCode, String errorMsg) { events.add("show error " + errorCode); }
        };
        Map<String, Object> ids = new HashMap<>();
        ids.put("", "slot-1"); // the app and slot ids' keys are hidden, so empty
        interstitial.loadCustomNetworkAd(Robolectric.buildActivity(Activity.class).get(), ids, new HashMap<>());
        assertTrue(loaded.await(10, TimeUnit.SECONDS));

        shown.get(0).onAdError(40010, "show failed");
        assertEquals(List.of("loaded", "show error 40010"), events);
    }

    @Test
    @Config(instrumentedPackages = "com.alliance.ssp.ad.api", shadows = ShadowFillingManager.class)
    public void splashBidWithoutAPriceOnlyFails() throws Exception {
        List<CMCBiddingResult> bids = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch loaded = new CountDownLatch(1);
        ShadowFillingManager.loader = new SAAllianceAd((Activity) null) {
            @Override
            public void loadSASplashAd(SAAllianceAdParams params, Map<String, Object> extra, int timeout, SASplashAdLoadListener listener) {
                listener.onSplashAdLoad(new SASplashAd() {
                    public String getECPM() { return "0"; }
                    public void setSplashAdInteractionListener(SASplashAdInteractionListener l) { }
                    public void destroy() { }
                });
                loaded.countDown();
            }
        };
        YtCustomerSplash splash = new YtCustomerSplash();
        splash.mBiddingListener = (result, ad) -> bids.add(result);
        Map<String, Object> ids = new HashMap<>();
        ids.put("", "slot-1"); // the app and slot ids' keys are hidden, so empty
        splash.startBiddingRequest(Robolectric.buildActivity(Activity.class).get(), ids, new HashMap<>(), splash.mBiddingListener);
        assertTrue(loaded.await(10, TimeUnit.SECONDS));

        assertEquals(1, bids.size());
        assertFalse(bids.get(0).isSuccess);
    }
}
