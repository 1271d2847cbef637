/*
 * Plain record of one task entry read from a JSON object. A missing key gives an empty string or
 * zero, and a null object is caught and yields a record with all fields unset.
 */
package com.zb.sdk;

import org.json.JSONObject;

public class TaskRecord {
    public String taskAmount;
    public int taskNum;
    public int completeNum;
    public int status;
    public String createDate;

    public static TaskRecord fromJson(JSONObject json) {
        TaskRecord result = new TaskRecord();
        try {
            // optString returns an empty string and optInt returns 0 when a key is missing.
            result.taskAmount = json.optString("taskAmount");
            result.taskNum = json.optInt("taskNum");
            result.completeNum = json.optInt("completeNum");
            result.status = json.optInt("status");
            result.createDate = json.optString("createDate");
        } catch (Exception ignore) {
        }
        return result;
    }
}
