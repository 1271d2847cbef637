/*
 * Plain holder for account and task figures parsed from a JSON string, with getters that format
 * the amount fields through MoneyFormatter. fromJson never throws: if the JSON does not parse, all
 * string fields stay null and timestampSeconds stays 0; if it parses, missing keys become empty
 * strings.
 */
package com.zb.sdk;

import org.json.JSONObject;

public class TaskData {
    public String taskAmount;
    public String mediaDeviceUserId;
    public String mediaName;
    public String totalAmount;
    public String todayAmount;
    public String yesterdayAmount;
    public String virtualAppDeviceUserId;
    public String mediaIconUrl;
    public String mediaPackageDownloadLink;
    public String mediaPackageName;
    /**
     * Local parse time in Unix seconds, not read from the JSON; it stays 0 when parsing fails.
     */
    public long timestampSeconds;


    public String getTaskAmount() {
        return taskAmount;
    }


    /**
     * Example: {"taskAmount":"1.5"} gives taskAmount "1.5", empty strings for the other keys and
     * the current time; text that is not JSON gives an object with null strings and timestamp 0.
     */
    public static TaskData fromJson(String jsonString) {
        TaskData accountInfo = new TaskData();
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            accountInfo.taskAmount = jsonObject.optString("taskAmount");
            accountInfo.mediaDeviceUserId = jsonObject.optString("mediaDeviceUserId");
            accountInfo.mediaName = jsonObject.optString("mediaName");
            accountInfo.totalAmount = jsonObject.optString("totalAmount");
            accountInfo.todayAmount = jsonObject.optString("todayAmount");
            accountInfo.yesterdayAmount = jsonObject.optString("yesterdayAmount");
            accountInfo.virtualAppDeviceUserId = jsonObject.optString("virtualAppDeviceUserId");
            accountInfo.mediaIconUrl = jsonObject.optString("mediaIconUrl");
            accountInfo.mediaPackageDownloadLink = jsonObject.optString("mediaPackageDownloadLink");
            accountInfo.mediaPackageName = jsonObject.optString("mediaPackageName");
            // Set last, so it is recorded only when the JSON parsed and every field was read.
            accountInfo.timestampSeconds = System.currentTimeMillis() / 1000;
        } catch (Exception ignored) {
        }
        return accountInfo;
    }

    /**
     * These getters pass the raw amount text to MoneyFormatter and let its exceptions through to
     * the caller.
     */
    public String[] getTodayAmounts() throws Exception {
        // After a failed parse the field is null and is passed to formatBalance unchanged.
        return MoneyFormatter.formatBalance(todayAmount);
    }

    public String[] getTotalAmounts() throws Exception {
        return MoneyFormatter.formatBalance(totalAmount);
    }

    public String[] getYesterdayAmounts() throws Exception {
        return MoneyFormatter.formatBalance(yesterdayAmount);
    }
}
