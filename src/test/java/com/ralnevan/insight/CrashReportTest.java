package com.ralnevan.insight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import ca.da.LocalServer;
import com.ralnevan.insight.runtime.crash.ReportConfig;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
    @Test
    public void anUncaughtCrashAtLaunchIsWrittenAndUploaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dir = Files.createTempDirectory("crash").toFile();
        Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();
        File[] written = new File[1];
        try (LocalServer server = new LocalServer()) {
            Thread.setDefaultUncaughtExceptionHandler(null);
            InsightConfig.init(app, new ReportConfig("42", dir, server.url()), (type, record, file) -> written[0] = file);
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));

            assertNotNull(written[0]);
            JSONObject report = new JSONObject(new String(Files.readAllBytes(written[0].toPath()), StandardCharsets.UTF_8));
            assertEquals("LAUNCH", report.getString("crash_type"));
            assertTrue(report.getString("stack").contains("boom"));
            JSONObject header = report.getJSONObject("header");
            assertEquals("42", header.getString("aid"));
            assertEquals(app.getPackageName(), header.getString("package"));
            assertTrue(header.has("report_time"));

            byte[] upload = server.bodies.poll(5, TimeUnit.SECONDS);
            assertNotNull(upload);
            String multipart = new String(new GZIPInputStream(new ByteArrayInputStream(upload)).readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(multipart.contains("name=\"json\"") && multipart.contains("boom"));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(saved);
        }
    }
}
