package com.ralnevan.insight;

import android.content.Context;
import android.os.SystemClock;
import com.ralnevan.insight.network.HttpResponse;
import com.ralnevan.insight.runtime.crash.BaseCrashReporter;
import com.ralnevan.insight.runtime.crash.ReportCallback;
import com.ralnevan.insight.runtime.crash.ReportConfig;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Stand-in for the crash SDK's entry point (the SDK itself is not in the tree): init catches the
 * uncaught crashes of the app and hands each to the tree's reporters, a crash in the first
 * launchWindowMillis as a launch crash and a later one as an exit crash; the network client posts
 * with HttpURLConnection.
 */
public class InsightConfig {
    public interface NetworkClient {
        HttpResponse post(String url, byte[] body, Map<String, String> headers) throws IOException;
    }

    public static String appId;
    public static long launchWindowMillis = 10000L;
    private static NetworkClient networkClient = InsightConfig::post;

    public static NetworkClient getNetworkClient() {
        return networkClient;
    }

    public static void init(Context context, ReportConfig config, ReportCallback callback) {
        appId = config.appId;
        long start = SystemClock.elapsedRealtime();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            CrashType type = SystemClock.elapsedRealtime() - start < launchWindowMillis ? CrashType.LAUNCH : CrashType.EXIT;
            StringWriter stack = new StringWriter();
            error.printStackTrace(new PrintWriter(stack));
            Thread report = BaseCrashReporter.create(type, context, config, callback).report(stack.toString());
            if (report != null) {
                try {
                    report.join(3000);
                } catch (InterruptedException ignored) {
                }
            }
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }

    private static HttpResponse post(String url, byte[] body, Map<String, String> headers) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                byte[] buffer = new byte[4096];
                for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                    answer.write(buffer, 0, n);
                }
            }
            return new HttpResponse(code, answer.toByteArray());
        } finally {
            connection.disconnect();
        }
    }
}
