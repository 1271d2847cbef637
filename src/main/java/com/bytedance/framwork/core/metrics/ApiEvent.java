/*
 * Plain data holder for one API call record, filled by its constructor and read field by field
 * when MetricsReporter forwards it to the monitor.
 */
package com.bytedance.framwork.core.metrics;

import org.json.JSONObject;

public class ApiEvent {
    /**
     * Selects the monitor call: "api_error" or "api_all"; any other or empty value makes
     * sendApiEvent drop the event.
     */
    public String type;
    public long timestamp;
    public long duration;
    public String apiName;
    public String sessionId;
    public String message;
    public int statusCode;
    public JSONObject extra;

    public ApiEvent(String type, long timestamp, long duration, String apiName, String sessionId,
                    String message, int statusCode, JSONObject extra) {
        this.type = type;
        this.timestamp = timestamp;
        this.duration = duration;
        this.apiName = apiName;
        this.sessionId = sessionId;
        this.message = message;
        this.statusCode = statusCode;
        this.extra = extra;
    }
}
