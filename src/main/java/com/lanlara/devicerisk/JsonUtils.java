/*
 * Converts between Java objects and JSON text through one shared Gson instance; parse errors are
 * printed and turned into a null result instead of being thrown.
 */
package com.lanlara.devicerisk;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

public final class JsonUtils {
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * Returns null when Gson throws JsonParseException, so callers must treat null as a parse
     * failure.
     */
    public static <T> T fromJson(String strJson, Class<T> cls) {
        T t;
        try {
            t = GSON.fromJson(strJson, cls);
        } catch (JsonParseException e) {
            e.printStackTrace();
            t = null;
        }
        return t;
    }

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }
}
