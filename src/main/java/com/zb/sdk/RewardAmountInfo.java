package com.zb.sdk;

import org.json.JSONObject;

/**
 * 奖励金额信息数据类
 */
public class RewardAmountInfo {
    private String amountBefore;
    private String amountAfter;
    private int highestAmount;

    public String getAmountAfter() {
        return amountAfter;
    }

    public static RewardAmountInfo fromJson(JSONObject json) {
        RewardAmountInfo info = new RewardAmountInfo();
        try {
            info.amountBefore = json.optString("userRewardAmountBefore");
            info.amountAfter = json.optString("userRewardAmountAfter");
            info.highestAmount = json.optInt("isHighestAmount");
        } catch (Exception ignored) {
        }
        return info;
    }

    public String getAmountBefore() {
        return amountBefore;
    }
}
