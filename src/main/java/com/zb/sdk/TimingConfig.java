/*
 * Reads cfgTime and intervalNum from JSON. A missing key gives 0, and a null object also leaves
 * both at 0 because the exception is swallowed.
 */
package com.zb.sdk;

import org.json.JSONObject;

public class TimingConfig {
    public int cfgTime;
    public int intervalNum;

    public static TimingConfig fromJson(JSONObject jsonObject) {
        TimingConfig timingConfig = new TimingConfig();
        try {
            timingConfig.cfgTime = jsonObject.optInt("cfgTime");
            timingConfig.intervalNum = jsonObject.optInt("intervalNum");
        } catch (Exception e) {
        }
        return timingConfig;
    }
}
