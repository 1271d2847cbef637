package com.zaltelio.launch;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The init answer: its status (0 for success), the SDK's settings and the ad configuration.
 */
public class InitResponse {
    public int status;
    public JSONObject settings;
    public JSONObject adConfig;

    public static InitResponse parse(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        InitResponse response = new InitResponse();
        response.status = object.getInt("status");
        response.settings = object.optJSONObject("settings");
        response.adConfig = object.optJSONObject("adConfig");
        return response;
    }
}
