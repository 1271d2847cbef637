/*
 * Reads SDK settings from JSON with optString and optInt, so missing keys give "" or 0. It returns
 * null only when an exception is thrown; for example, a null json makes the first optString call
 * throw, and the method returns null.
 */
package com.zb.sdk;

import org.json.JSONObject;

public class SdkConfig2 {
    public String appSecret;
    public String encrypt;
    public String giveGoldCount;
    public String resourceId;
    public String thirdOnlyId;
    public int type;

    public static SdkConfig2 fromJson(JSONObject json) {
        try {
            SdkConfig2 sdkConfig2 = new SdkConfig2();
            sdkConfig2.encrypt = json.optString("encrypt");
            sdkConfig2.thirdOnlyId = json.optString("thirdOnlyId");
            sdkConfig2.resourceId = json.optString("resourceId");
            sdkConfig2.appSecret = json.optString("appSecret");
            sdkConfig2.giveGoldCount = json.optString("giveGoldCount");
            sdkConfig2.type = json.optInt("type");
            return sdkConfig2;
        } catch (Exception ignored) {
            return null;
        }
    }
}
