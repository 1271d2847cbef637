package com.zb.sdk;

import org.json.JSONObject;

/**
 * 配置信息数据类
 */
public class ConfigInfo {
    public int cfgTime;
    public int intervalNum;
    public String amount;

    /**
     * 从 JSON 创建对象
     */
    public static ConfigInfo fromJson(JSONObject json) {
        ConfigInfo config = new ConfigInfo();
        try {
            config.cfgTime = json.optInt("cfgTime");
            config.intervalNum = json.optInt("intervalNum");
            config.amount = json.optString("amount");
        } catch (Exception ignored) {
        }
        return config;
    }
}
