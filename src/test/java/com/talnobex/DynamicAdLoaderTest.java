package com.talnobex;

import static org.junit.Assert.assertEquals;

import com.talnobex.appsdkdex.WMAdSdk;
import com.talnobex.common.IAdLoader;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DynamicAdLoaderTest {
    @Test
    public void withNoDexDownloadedTheCallerHearsOfTheFailure() throws Exception {
        try (ShellServer server = new ShellServer()) {
            WMAdSdk.init(RuntimeEnvironment.getApplication(), server.url("/crash"));
            LinkedBlockingQueue<String> results = new LinkedBlockingQueue<>();
            WMAdSdk.loadAdLoader(RuntimeEnvironment.getApplication(), "slot-1", new DynamicAdLoader.LoadCallback() {
                @Override
                public void onLoaded(IAdLoader adLoader) {
                    results.add("loaded");
                }

                @Override
                public void onFailed() {
                    results.add("failed");
                }
            });

            assertEquals("failed", results.poll(5, TimeUnit.SECONDS));
        }
    }
}
