package com.velvovel.crestgain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.velvovel.crestgain.core.api.AdError;
import com.velvovel.crestgain.core.api.CMCAdInfo;
import com.velvovel.crestgain.core.api.CMCAdSourceStatusListener;
import com.velvovel.crestgain.core.api.CMCNetworkConfirmInfo;
import com.velvovel.crestgain.core.api.CMCSDK;
import com.velvovel.crestgain.core.api.ErrorCode;
import com.velvovel.crestgain.splashad.api.CMCSplashAd;
import com.velvovel.crestgain.splashad.api.CMCSplashAdExtraInfo;
import com.velvovel.crestgain.splashad.api.CMCSplashExListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The mediation creates the tree's adapters by the class names of a placement's strategy: a name it cannot load
 * fails that ad source, the FireFly splash adapter runs its init and load, and its network's no-fill comes back
 * through the adapter to the app's splash listener.
 */
@RunWith(RobolectricTestRunner.class)
public class AdapterByClassNameTest {

    @Test
    public void splashWaterfallCreatesTheAdaptersByNameAndEndsInNoFill() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File strategy = File.createTempFile("strategy", ".json");
        Files.write(strategy.toPath(), ("{\"placement_splash\": ["
                + "{\"adapter\": \"com.anythink.network.firefly.NoSuchAdapter\", \"adSourceId\": \"s0\", \"networkFirmId\": 7},"
                + "{\"adapter\": \"com.anythink.network.firefly.FFCustomSplashAdapter\", \"adSourceId\": \"s1\","
                + " \"networkFirmId\": 8, \"networkName\": \"FireFly\", \"networkPlacementId\": \"slot-1\","
                + " \"serverExtra\": {\"app_id\": \"app-1\", \"ad_slot_id\": \"slot-1\"}}]}").getBytes(StandardCharsets.UTF_8));
        CMCSDK.init(context, "app", "key");
        CMCSDK.setLocalStrategyAssetPath(context, strategy.getAbsolutePath());

        List<String> events = new ArrayList<>();
        AdError[] noAd = new AdError[1];
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CMCSplashAd splashAd = new CMCSplashAd(activity, "placement_splash", new CMCSplashExListener() {
            @Override
            public void onAdLoaded(boolean isTimeout) {
                events.add("loaded");
            }

            @Override
            public void onAdLoadTimeout() {
                events.add("timeout");
            }

            @Override
            public void onNoAdError(AdError adError) {
                noAd[0] = adError;
            }

            @Override
            public void onAdShow(CMCAdInfo adInfo) {
            }

            @Override
            public void onAdClick(CMCAdInfo adInfo) {
            }

            @Override
            public void onAdDismiss(CMCAdInfo adInfo, CMCSplashAdExtraInfo extraInfo) {
            }

            @Override
            public void onDeeplinkCallback(CMCAdInfo adInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context ctx, CMCAdInfo adInfo, CMCNetworkConfirmInfo info) {
            }
        }, 5000);
        splashAd.setAdSourceStatusListener(new CMCAdSourceStatusListener() {
            @Override
            public void onAdSourceAttempt(CMCAdInfo adInfo) {
                events.add("attempt " + adInfo.getAdsourceId());
            }

            @Override
            public void onAdSourceBiddingAttempt(CMCAdInfo adInfo) {
            }

            @Override
            public void onAdSourceBiddingFilled(CMCAdInfo adInfo) {
            }

            @Override
            public void onAdSourceBiddingFail(CMCAdInfo adInfo, AdError adError) {
            }

            @Override
            public void onAdSourceLoadFilled(CMCAdInfo adInfo) {
                events.add("filled " + adInfo.getAdsourceId());
            }

            @Override
            public void onAdSourceLoadFail(CMCAdInfo adInfo, AdError adError) {
                events.add("fail " + adInfo.getAdsourceId() + " " + adError.getCode() + " " + adError.getPlatformCode());
            }
        });

        splashAd.loadAd();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(
                "attempt s0", "fail s0 " + ErrorCode.adapterNotExistError + " ",
                "attempt s1", "fail s1 " + ErrorCode.networkError + " 20001"), events);
        assertNotNull(noAd[0]);
        assertEquals(ErrorCode.noADError, noAd[0].getCode());
        assertEquals("20001", noAd[0].getPlatformCode());
        assertFalse(splashAd.isAdReady());
    }
}
