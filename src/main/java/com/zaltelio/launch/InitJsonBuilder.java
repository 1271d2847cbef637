package com.zaltelio.launch;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The init answer as a JSON tree, to be logged or kept.
 */
public class InitJsonBuilder {
    public static JsonObject build(InitResponse response) {
        JsonObject json = new JsonObject();
        json.addProperty("status", response.status);
        if (response.settings != null) {
            json.add("settings", JsonParser.parseString(response.settings.toString()));
        }
        if (response.adConfig != null) {
            json.add("adConfig", JsonParser.parseString(response.adConfig.toString()));
        }
        return json;
    }
}
