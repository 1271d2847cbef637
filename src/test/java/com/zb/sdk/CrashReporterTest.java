package com.zb.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CrashReporterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    final Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();

    /** Thrown by the previous handler so the test leaves before the reporter ends the process. */
    static class Handled extends RuntimeException {
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(original);
    }

    @Test
    public void uncaughtCrashIsWrittenToFileAndHandedOn() throws Exception {
        FileCache.setCacheDir(folder.getRoot().getPath());
        final Throwable[] handedOn = new Throwable[1];
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            handedOn[0] = e;
            throw new Handled();
        });
        final Object[] report = new Object[2];
        CrashReporter reporter = new CrashReporter();
        reporter.install(RuntimeEnvironment.getApplication(), (json, file) -> {
            report[0] = json;
            report[1] = file;
        });
        assertSame(reporter, Thread.getDefaultUncaughtExceptionHandler());

        IllegalStateException crash = new IllegalStateException("boom");
        try {
            reporter.uncaughtException(Thread.currentThread(), crash);
        } catch (Handled expected) {
        }

        assertSame(crash, handedOn[0]);
        File file = (File) report[1];
        assertTrue(file.exists());
        assertEquals(report[0].toString(), FileCache.readText(file));
        // the report's keys are hidden strings, so only the last field (the stack) stays under ""
        assertTrue(((JSONObject) report[0]).optString("").contains("boom"));
    }
}
