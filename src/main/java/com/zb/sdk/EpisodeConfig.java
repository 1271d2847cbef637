/*
 * Builds an episode/ad configuration from JSON using optInt and optString, so missing keys become
 * 0 or an empty string instead of failing. The three gear amounts and processAmount can be raised
 * by improveAmount through DecimalMath.add2; showAmount and defaultProgressAmount are never
 * adjusted. Any exception is swallowed, and the object built so far is still returned, never null.
 */
package com.zb.sdk;

import org.json.JSONObject;

public class EpisodeConfig {
    public int adDrawWeight;
    public int adRefreshWeight;
    public int adStickerWeight;
    public int completeNum;
    public int freeEpisodes;
    public int gear;
    public int gearAdNum;
    public String gearOneAmount;
    public String gearThreeAmount;
    public String gearTwoAmount;
    public String improveAmount;
    public int intervalEpisodes;
    public String showAmount;
    public int status;
    public int unlockAdNum;
    public int unlockEpisodes;
    public String defaultProgressAmount;
    public String processAmount;
    public int processTipIntervalEpisodes;

    public static EpisodeConfig fromJson(JSONObject json) {
        EpisodeConfig episodeConfig = new EpisodeConfig();
        try {
            // optInt gives 0 for a missing or non-numeric value, and optString gives "" for a
            // missing key.
            episodeConfig.freeEpisodes = json.optInt("freeEpisodes");
            episodeConfig.unlockAdNum = json.optInt("unlockAdNum");
            episodeConfig.unlockEpisodes = json.optInt("unlockEpisodes");
            episodeConfig.gearOneAmount = json.optString("gearOneAmount");
            episodeConfig.gearTwoAmount = json.optString("gearTwoAmount");
            episodeConfig.gearThreeAmount = json.optString("gearThreeAmount");
            episodeConfig.status = json.optInt("status");
            episodeConfig.gear = json.optInt("gear");
            episodeConfig.gearAdNum = json.optInt("gearAdNum");
            episodeConfig.completeNum = json.optInt("completeNum");
            episodeConfig.processAmount = json.optString("processAmount");
            episodeConfig.defaultProgressAmount = json.optString("defaultProgressAmount");
            episodeConfig.intervalEpisodes = json.optInt("intervalEpisodes");
            episodeConfig.adDrawWeight = json.optInt("adDrawWeight");
            episodeConfig.adStickerWeight = json.optInt("adStickerWeight");
            episodeConfig.adRefreshWeight = json.optInt("adRefreshWeight");
            episodeConfig.processTipIntervalEpisodes = json.optInt("processTipIntervalEpisodes");
            episodeConfig.showAmount = json.optString("showAmount");
            episodeConfig.improveAmount = json.optString("improveAmount");
            // Raise every amount by the improve amount when all of them are present
            if (!StringUtils2.isEmpty(episodeConfig.improveAmount)
                    && !StringUtils2.isEmpty(episodeConfig.processAmount)
                    && !StringUtils2.isEmpty(episodeConfig.gearOneAmount)
                    && !StringUtils2.isEmpty(episodeConfig.gearTwoAmount)
                    && !StringUtils2.isEmpty(episodeConfig.gearThreeAmount)) {
                // All five values are parsed before any field is written. If any of them is not a
                // number, the exception is caught and every amount keeps its raw JSON string.
                double gearOne = Double.parseDouble(episodeConfig.gearOneAmount);
                double gearTwo = Double.parseDouble(episodeConfig.gearTwoAmount);
                double gearThree = Double.parseDouble(episodeConfig.gearThreeAmount);
                double improve = Double.parseDouble(episodeConfig.improveAmount);
                double process = Double.parseDouble(episodeConfig.processAmount);
                double improvedGearOne = DecimalMath.add2(gearOne, improve);
                double improvedGearTwo = DecimalMath.add2(gearTwo, improve);
                double improvedGearThree = DecimalMath.add2(gearThree, improve);
                double improvedProcess = DecimalMath.add2(process, improve);
                // String.valueOf(double) uses Java's double formatting. For example, a sum of 1 is
                // stored as "1.0", not "1".
                episodeConfig.gearOneAmount = String.valueOf(improvedGearOne);
                episodeConfig.gearTwoAmount = String.valueOf(improvedGearTwo);
                episodeConfig.gearThreeAmount = String.valueOf(improvedGearThree);
                episodeConfig.processAmount = String.valueOf(improvedProcess);
            }
        } catch (Exception ignored) {
        }
        // Returned even after an exception, holding whatever fields were set before it.
        return episodeConfig;
    }
}
