/*
 * Parses reward status, task count and reward amounts from a JSONObject. Missing keys give 0 or
 * empty strings, and a null object leaves every field at its default instead of throwing.
 */
package com.zb.sdk;

import org.json.JSONObject;

public class UserRewardInfo {
    public int status;
    public int taskNum;
    public String userRewardAmount;
    public String totalUserRewardAmount;

    /**
     * The catch means a failure partway through returns an object with only the fields read before
     * the failure.
     */
    public static UserRewardInfo fromJson(JSONObject jsonObject) {
        UserRewardInfo accountInfo = new UserRewardInfo();
        try {
            accountInfo.status = jsonObject.optInt("status");
            accountInfo.taskNum = jsonObject.optInt("taskNum");
            accountInfo.userRewardAmount = jsonObject.optString("userRewardAmount");
            accountInfo.totalUserRewardAmount = jsonObject.optString("totalUserRewardAmount");
        } catch (Exception ignored) {
        }
        return accountInfo;
    }
}
