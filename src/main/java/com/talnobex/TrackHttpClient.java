package com.talnobex;

import com.alibaba.fastjson.JSON;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Posts the SDK shell's track reports: the bean as JSON, in the background. An empty URL sends
 * nothing.
 */
public final class TrackHttpClient {
    private static final TrackHttpClient INSTANCE = new TrackHttpClient();

    public static TrackHttpClient getInstance() {
        return INSTANCE;
    }

    public void post(String url, Object bean) {
        if (StringUtils2.isEmpty(url)) {
            return;
        }
        String body = JSON.toJSONString(bean);
        DefaultTaskExecutor.executor.execute(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
                connection.getResponseCode();
            } catch (Exception e) {
                AdLogger.logMessage("TrackHttpClient", "post failed: " + e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
    }
}
