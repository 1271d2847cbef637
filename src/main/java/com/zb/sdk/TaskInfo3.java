/*
 * Parses a task summary from a JSON string into public fields, with defaults for missing keys.
 * parse returns null only for an empty JSON object. If parsing throws, it returns an object that
 * still holds the field defaults: ints zero, strings null and completeProgress 0.
 */
package com.zb.sdk;

import org.json.JSONObject;

public class TaskInfo3 {
    public String extra;
    public int taskNum;
    public int completeNum;
    public String availableAmount;
    public int sceneType;
    public int isOldUser;
    public double completeProgress = 0D;
    public int taskProgress;
    public String taskAmount;

    public String getTaskAmount() {
        return taskAmount;
    }

    public static TaskInfo3 parse(String data) {
        TaskInfo3 taskInfo = new TaskInfo3();
        try {
            JSONObject jo = new JSONObject(data);
            // An empty object "{}" yields null. Malformed text instead throws inside the try and
            // falls through with defaults.
            if (jo.length() == 0) {
                return null;
            }
            taskInfo.taskNum = jo.optInt("taskNum", 0);
            taskInfo.completeNum = jo.optInt("completeNum");
            // Amount fields default to the text "0" when the key is missing, but stay null if the
            // JSON itself fails to parse.
            taskInfo.availableAmount = jo.optString("availableAmount", "0");
            taskInfo.sceneType = jo.optInt("sceneType", 0);
            taskInfo.isOldUser = jo.optInt("isOldUser", 0);
            taskInfo.completeProgress = jo.optDouble("completeProgress", 0);
            taskInfo.taskProgress = jo.optInt("taskProgress", 0);
            taskInfo.taskAmount = jo.optString("taskAmount", "0");
        } catch (Exception ignored) {
        }
        return taskInfo;
    }
}
