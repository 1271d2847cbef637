package com.zb.sdk;

import org.json.JSONObject;

/**
 * Whether a dialog may pop (isPop 1) and which one (popType).
 */
public class PopConfig {
    public int isPop;
    public int popType;

    public static PopConfig parse(JSONObject json) {
        PopConfig config = new PopConfig();
        config.isPop = json.optInt("isPop");
        config.popType = json.optInt("popType");
        return config;
    }
}
