package com.zb.sdk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.zb.sdk.SdkBootstrap;
import com.zb.sdk.SdkCore;
import com.zb.sdk.SdkInitializer2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ZbSdkLauncherHandlerTest {

    final List<String> results = new ArrayList<>();
    final ZbSdkLauncherHandler handler = new ZbSdkLauncherHandler();
    final ZbSdkLauncherHandler.OnLauncherCheckListener listener = new ZbSdkLauncherHandler.OnLauncherCheckListener() {
        @Override
        public void bindReadySuccess() {
            results.add("ready");
        }

        @Override
        public void bindReadyFail(String debugInfo) {
            results.add("fail");
        }
    };

    @Before
    public void setUp() {
        SdkCore.init(RuntimeEnvironment.getApplication(), "key");
        SdkInitializer2.getInstance().ready = false;
        SdkBootstrap.bindLoader = null;
    }

    public static void goOnline() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
    }

    static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void offlineFailsAtOnce() {
        handler.checkBindReady(listener);
        assertEquals(List.of("fail"), results);
    }

    @Test
    public void waitsUntilTheAccountIsReady() {
        goOnline();
        handler.checkBindReady(listener);
        wait(1000);
        assertTrue(results.isEmpty());

        SdkInitializer2.getInstance().ready = true;
        wait(500);
        assertEquals(List.of("ready"), results);
    }

    @Test
    public void givesUpAfterFortySeconds() {
        goOnline();
        handler.checkBindReady(listener);
        wait(1000);
        assertTrue(results.isEmpty());

        // The wait counts wall-clock seconds from its start: move the start 40 s back.
        ReflectionHelpers.setField(handler, "startTime", System.currentTimeMillis() / 1000 - 40);
        wait(500);
        assertEquals(List.of("fail"), results);
        wait(10_000);
        assertEquals(1, results.size());
    }

    @Test
    public void releaseEndsTheWait() {
        goOnline();
        handler.checkBindReady(listener);
        handler.release();
        SdkInitializer2.getInstance().ready = true;
        wait(1000);
        assertTrue(results.isEmpty());
    }
}
