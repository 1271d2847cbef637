package com.bytedance.framwork.core.metrics;

import org.json.JSONObject;

/**
 * Queued service log entry, passed to monitorService on flush.
 */
public class AmountCalculator {
    public String serviceName;
    public JSONObject category;
    public JSONObject metric;
    public double value;
    public String tag;
    public String message;
    public int statusCode;

    public AmountCalculator(String serviceName, JSONObject category, JSONObject metric, double value, String tag,
                            String message, int statusCode) {
        this.serviceName = serviceName;
        this.category = category;
        this.metric = metric;
        this.value = value;
        this.tag = tag;
        this.message = message;
        this.statusCode = statusCode;
    }
}
