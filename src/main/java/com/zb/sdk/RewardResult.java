/*
 * Parses a reward response into its userRewardAmount string; optString yields an empty string
 * rather than null when the key is absent.
 */
package com.zb.sdk;

import org.json.JSONObject;

public class RewardResult {
    public String userRewardAmount;

    public static RewardResult fromJson(JSONObject json) {
        RewardResult rewardResult = new RewardResult();
        try {
            rewardResult.userRewardAmount = json.optString("userRewardAmount");
        } catch (Exception e) {
        }
        return rewardResult;
    }
}
