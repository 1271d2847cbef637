/*
 * Holder for short-video ad and reward settings, filled from a JSON object by fromJson.
 */
package com.zb.sdk;

import org.json.JSONObject;

public class ShortVideoConfig {
    public String adDrawWeight;
    public String adStickerWeight;
    public String rewardMin;
    public String rewardMax;
    public int intervalEpisodes;
    public double viewTimeRatio;
    public int viewTimeMax;
    public int adIntervalNum;
    public double adRefreshWeight;
    public int slideVideoNum;
    public String userRewardAmount;
    public int status;
    public int rewardStatus;
    public int rewardTipNum;

    public static ShortVideoConfig fromJson(JSONObject json) {
        ShortVideoConfig config = new ShortVideoConfig();
        // The org.json opt getters do not throw for missing keys: strings become "", ints 0 and
        // doubles NaN. A null json throws on the first read. That exception is caught, and the
        // config returns with Java defaults: null strings and zeros.
        try {
            // The weights and reward bounds are kept as unparsed strings.
            config.adDrawWeight = json.optString("adDrawWeight");
            config.adStickerWeight = json.optString("adStickerWeight");
            config.rewardMin = json.optString("rewardMin");
            config.rewardMax = json.optString("rewardMax");
            config.intervalEpisodes = json.optInt("intervalEpisodes");
            config.adIntervalNum = json.optInt("adIntervalNum");
            config.slideVideoNum = json.optInt("slideVideoNum");
            config.status = json.optInt("status");
            config.viewTimeRatio = json.optDouble("viewTimeRatio");
            config.viewTimeMax = json.optInt("viewTimeMax");
            config.adRefreshWeight = json.optDouble("adRefreshWeight");
            config.userRewardAmount = json.optString("userRewardAmount");
            config.rewardStatus = json.optInt("rewardStatus");
            config.rewardTipNum = json.optInt("rewardTipNum");
        } catch (Exception e) {
        }
        return config;
    }
}
