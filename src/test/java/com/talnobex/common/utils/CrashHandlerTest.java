package com.talnobex.common.utils;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talnobex.ShellServer;
import com.talnobex.appsdkdex.WMAdSdk;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {
    @Test
    public void anSdkCrashIsReportedAndStillHandedOn() throws Exception {
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        AtomicReference<Throwable> handedOn = new AtomicReference<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> handedOn.set(error));
        try (ShellServer server = new ShellServer()) {
            WMAdSdk.init(RuntimeEnvironment.getApplication(), server.url("/crash"));
            // A frame of the SDK's own package, as its (hidden) package marker reads.
            RuntimeException crash = new RuntimeException("boom");
            crash.setStackTrace(new StackTraceElement[]{new StackTraceElement("dpn/xbohnbj.ad.Loader", "load", "Loader.java", 7)});

            CrashHandler.getInstance().uncaughtException(Thread.currentThread(), crash);

            assertSame(crash, handedOn.get());
            assertTrue(server.requests.poll(5, TimeUnit.SECONDS).startsWith("/crash"));
            JSONObject report = JSON.parseObject(server.bodies.poll(5, TimeUnit.SECONDS));
            assertTrue(report.toString(), report.getIntValue("code") == 999999 && report.getString("message").contains("boom"));

            RuntimeException appCrash = new RuntimeException("app");
            CrashHandler.getInstance().uncaughtException(Thread.currentThread(), appCrash);
            assertSame(appCrash, handedOn.get());
            assertTrue(server.requests.poll(1, TimeUnit.SECONDS) == null);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
