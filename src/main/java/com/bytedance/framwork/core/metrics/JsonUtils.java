/*
 * Fetches json[nestedObjName][name] as an object, returning null when the input, the middle object
 * or the final object is absent.
 */
package com.bytedance.framwork.core.metrics;

import org.json.JSONObject;

public class JsonUtils {
    public static JSONObject optNestedObject(JSONObject json, String nestedObjName, String name) {
        if (json == null) {
            return null;
        }
        JSONObject nestedObj = json.optJSONObject(nestedObjName);
        if (nestedObj == null) {
            return null;
        }

        return nestedObj.optJSONObject(name);
    }
}
