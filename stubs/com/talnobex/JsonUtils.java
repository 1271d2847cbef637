package com.talnobex;

import com.alibaba.fastjson.JSON;
import com.ixvovo.openadsdk.fastjson.JSONObject;

/**
 * Stand-in for the SDK shell's shaded fastjson entry: parsing handed on to the served fastjson; a
 * text that is not JSON gives null.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static JSONObject parseObject(String text) {
        try {
            com.alibaba.fastjson.JSONObject object = JSON.parseObject(text);
            return object == null ? null : new JSONObject(object.getInnerMap());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static <T> T parseObject(String text, Class<T> type) {
        try {
            return JSON.parseObject(text, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
