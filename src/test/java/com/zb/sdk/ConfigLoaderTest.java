package com.zb.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zb.sdk.api.ZbApiNative;
import com.zb.sdk.loader.ZbNativeLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConfigLoaderTest {

    @Test
    public void offlineTaskConfigLoadEndsInLoaderError() {
        SdkCore.init(RuntimeEnvironment.getApplication(), "key");
        // other tests may leave the SDK's shared state bind-ready: this one starts before the account config came
        TaskLoaderImpl before = SdkBootstrap.bindLoader;
        SdkBootstrap.bindLoader = new TaskLoaderImpl() {
            @Override
            public boolean isBindReady() {
                return false;
            }
        };
        final List<String> results = new ArrayList<>();
        new ZbApiNative().load(new ZbNativeLoader.NativeInfoListener() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                results.add("error " + errorCode);
            }

            @Override
            public void onLoaded(String data) {
                results.add("loaded " + data);
            }
        });
        // not bind-ready: the loader polls, and without a network it gives up at the first poll
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SdkBootstrap.bindLoader = before;
        assertEquals(List.of("error " + ErrorCodes.loaderError.code), results);
    }
}
