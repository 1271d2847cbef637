/*
 * Holds reward settings parsed from a JSON object. parse fills each field with optString or
 * optInt, so a missing key gives an empty string or 0 rather than an error. Some field names
 * differ from their keys: userRewardAmount fills rewardAmount, and isHighestAmount fills
 * highestAmountFlag.
 */
package com.zb.sdk;

import org.json.JSONObject;

public class RewardConfig {
    public String orderNo;
    public String rewardAmount;
    public int returnStatus;
    public int popCloseStatus;//弹窗可否关闭
    public int rewardContinueStatus;//奖励可否继续
    public int chatInterval;
    public int nativeIntervalMin;
    public int nativeIntervalMax;
    //红包
    public int redPacketIntervalMin;
    public int redPacketIntervalMax;
    //是否最高奖励
    public int highestAmountFlag;
    public String highestAmount;

    public int getChatInterval() {
        // A chat interval of 0 or less, including one from a missing key, is replaced by 4 and
        // stored back, so later reads also return 4.
        if (chatInterval <= 0) {
            chatInterval = 4;
        }
        return chatInterval;
    }

    /**
     * A null jsonObject makes the first optString call throw; that is caught and the method
     * returns null. Otherwise a config is always returned.
     */
    public static RewardConfig parse(JSONObject jsonObject) {
        RewardConfig config = new RewardConfig();
        try {
            config.orderNo = jsonObject.optString("orderNo");
            config.rewardAmount = jsonObject.optString("userRewardAmount");
            config.popCloseStatus = jsonObject.optInt("popCloseStatus");
            config.rewardContinueStatus = jsonObject.optInt("rewardContinueStatus");
            config.returnStatus = jsonObject.optInt("returnStatus");
            config.chatInterval = jsonObject.optInt("chatInterval");
            config.redPacketIntervalMax = jsonObject.optInt("redPacketIntervalMax");
            config.redPacketIntervalMin = jsonObject.optInt("redPacketIntervalMin");
            config.nativeIntervalMax = jsonObject.optInt("nativeIntervalMax");
            config.nativeIntervalMin = jsonObject.optInt("nativeIntervalMin");
            config.highestAmountFlag = jsonObject.optInt("isHighestAmount");
            config.highestAmount = jsonObject.optString("highestAmount");
            return config;
        } catch (Exception e) {
            return null;
        }
    }
}
