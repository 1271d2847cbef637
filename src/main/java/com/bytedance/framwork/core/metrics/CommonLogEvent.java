/*
 * Holds a named log entry with JSON parameters and a timestamp, queued by MetricsReporter and
 * later passed to the monitor's common-log call.
 */
package com.bytedance.framwork.core.metrics;

import org.json.JSONObject;

public class CommonLogEvent {
    public String name;
    public JSONObject params;
    public long timestamp;

    public CommonLogEvent(String name, JSONObject params, long timestamp) {
        this.name = name;
        this.params = params;
        this.timestamp = timestamp;
    }
}
