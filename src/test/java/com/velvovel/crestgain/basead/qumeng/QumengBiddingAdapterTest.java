package com.velvovel.crestgain.basead.qumeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.solvenex.ad.common.api.base.HZAdSourceStatusListener;
import com.solvenex.ad.common.api.splash.OnHNSplashCallback;
import com.solvenex.ad.taku.SHNSplashAd;
import com.solvenex.risk.core.utils.RiskSDKUtils;
import com.velvovel.crestgain.core.api.AdError;
import com.velvovel.crestgain.core.api.CMCSDK;
import com.velvovel.crestgain.core.api.ErrorCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.ref.SoftReference;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A splash placement whose strategy names the Qumeng bidding adapter: the app's splash ad loads it through the
 * mediation, the adapter gives its token and loads the offer through the Qumeng SDK, and the SDK's no-fill comes back
 * through the adapter's callback as the source's bidding failure and the app's load failure.
 */
@RunWith(RobolectricTestRunner.class)
public class QumengBiddingAdapterTest {

    @Test
    public void splashPlacementBidsThroughQumengAndEndsInNoFill() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File strategy = File.createTempFile("strategy", ".json");
        Files.write(strategy.toPath(), ("{\"p_splash\": [{\"adapter\": \"" + QumengBiddingAdapter.class.getName() + "\","
                + " \"adSourceId\": \"qm\", \"networkFirmId\": 262, \"bidding\": true,"
                + " \"serverExtra\": {\"262\": {\"slot_id\": \"qm-slot\"}}}]}").getBytes(StandardCharsets.UTF_8));
        // What HNRiskSdk.preInit gives the risk SDK first in the app (its native part cannot load here)
        RiskSDKUtils.Companion.setMContext(new SoftReference<>(context));
        CMCSDK.init(context, "app", "key");
        CMCSDK.setLocalStrategyAssetPath(context, strategy.getAbsolutePath());

        List<String> events = new ArrayList<>();
        List<AdError> sourceErrors = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SHNSplashAd splash = new SHNSplashAd(activity, "p_splash", "place");
        splash.setHzAdSourceStatusListener(new HZAdSourceStatusListener() {
            public void onAdSourceBiddingFilled(Map<String, Object> sourceInfo) { events.add("bidding filled"); }
            public void onAdSourceBiddingFail(Map<String, Object> bidInfo, Map<String, Object> failInfo) {
                events.add("bidding failed");
                // the façade's error map (its keys are hidden) ends with the mediation's error itself
                sourceErrors.add((AdError) failInfo.get(""));
            }
            public void onAdSourceBiddingAttempt(Map<String, Object> bidInfo) { events.add("bidding attempt"); }
            public void onAdSourceLoadFilled(Map<String, Object> sourceInfo) { events.add("source filled"); }
            public void onAdSourceLoadFail(Map<String, Object> requestInfo, Map<String, Object> failInfo) { events.add("source failed"); }
            public void onAdSourceAttempt(Map<String, Object> requestInfo) { events.add("source attempt"); }
        });
        splash.setListener(new OnHNSplashCallback() {
            public void onSplashLoadFailed(Map<String, Object> error) { events.add("splash load failed"); }
            public void onSplashLoaded(boolean isTimeout) { events.add("splash loaded"); }
            public void onSplashShown(Map<String, Object> adInfo) { }
            public void onSplashShowFailed(Map<String, Object> error) { }
            public void onSplashClicked(Map<String, Object> adInfo) { }
            public void onSplashClosed(Map<String, Object> adInfo) { }
            public void onSplashSkip(Map<String, Object> adInfo) { }
        });

        splash.load();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("bidding attempt", "bidding failed", "splash load failed"), events);
        // the adapter's own failure of its loadAd, after the SDK's no-fill, for a supported format (splash)
        AdError error = sourceErrors.get(0);
        assertEquals(ErrorCode.networkError, error.getCode());
        assertEquals("30008", error.getPlatformCode());
        assertEquals("Adx DSP SDK Offer load fail:no fill", error.getPlatformMSG());
        assertFalse(splash.isLoaded());
    }
}
