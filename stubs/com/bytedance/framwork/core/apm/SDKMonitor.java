package com.bytedance.framwork.core.apm;

import com.bytedance.framwork.core.de.reporter.ReportConfigManager;
import com.bytedance.framwork.core.threading.TimeEventListener;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the SDK monitor (the monitoring service is not in the tree): it keeps the logs it
 * is given and, on each tick of the log sender, posts them to the report addresses.
 */
public class SDKMonitor implements TimeEventListener {
    public final String appId;
    public final JSONObject settings;
    public final String commonUrl;
    public final JSONArray logs = new JSONArray();

    public SDKMonitor(String appId, JSONObject settings, String commonUrl) {
        this.appId = appId;
        this.settings = settings;
        this.commonUrl = commonUrl;
    }

    public void monitorService(String serviceName, JSONObject category, JSONObject metric, double value, String tag,
                               String message, int statusCode) {
        log("log_type", "service_monitor", "service", serviceName, "category", category, "metric", metric,
                "value", value, "tag", tag, "message", message, "status", statusCode);
    }

    public void monitorApiError(long timestamp, long duration, String apiName, String sessionId, String message,
                                int statusCode, JSONObject extra) {
        api("api_error", timestamp, duration, apiName, sessionId, message, statusCode, extra);
    }

    public void monitorSLA(long timestamp, long duration, String apiName, String sessionId, String message,
                           int statusCode, JSONObject extra) {
        api("api_all", timestamp, duration, apiName, sessionId, message, statusCode, extra);
    }

    public void monitorCommonLogInternal(String name, JSONObject params, long timestamp) {
        log("log_type", name, "params", params, "timestamp", timestamp);
    }

    private void api(String type, long timestamp, long duration, String apiName, String sessionId, String message,
                     int statusCode, JSONObject extra) {
        log("log_type", type, "timestamp", timestamp, "duration", duration, "uri", apiName, "session_id", sessionId,
                "message", message, "status", statusCode, "extra", extra);
    }

    private void log(Object... keysAndValues) {
        JSONObject entry = new JSONObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            try {
                entry.put((String) keysAndValues[i], keysAndValues[i + 1]);
            } catch (JSONException ignored) {
            }
        }
        synchronized (logs) {
            logs.put(entry);
        }
    }

    @Override
    public void onTimeEvent(long now) {
        String body;
        synchronized (logs) {
            if (logs.length() == 0) {
                return;
            }
            try {
                body = new JSONObject().put("header", ReportConfigManager.getReportHeader(appId)).put("data", logs).toString();
            } catch (JSONException e) {
                return;
            }
        }
        for (String url : ReportConfigManager.getReportUrls(appId, commonUrl)) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
                if (connection.getResponseCode() == 200) {
                    synchronized (logs) {
                        while (logs.length() > 0) {
                            logs.remove(0);
                        }
                    }
                    return;
                }
            } catch (Exception ignored) {
            }
        }
    }
}
