package com.zb.sdk;

import org.json.JSONObject;

/**
 * The amount a task pays.
 */
public class TaskAmountInfo {
    public String amount;

    public static TaskAmountInfo fromJson(JSONObject json) {
        TaskAmountInfo info = new TaskAmountInfo();
        info.amount = json.optString("amount");
        return info;
    }
}
