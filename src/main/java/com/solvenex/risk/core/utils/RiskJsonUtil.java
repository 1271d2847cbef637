package com.solvenex.risk.core.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.List;

/**
 * JSON conversion of the risk SDK (Gson). Text that is empty or does not parse gives null.
 */
public final class RiskJsonUtil {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (RuntimeException e) {
            RiskLogUtils.e("fromJson", e);
            return null;
        }
    }

    public static <T> T fromJson(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            RiskLogUtils.e("fromJson", e);
            return null;
        }
    }

    public static <T> List<T> fromJsonArray(String json, Class<T> clazz) {
        return fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    public static JSONObject toJSONObject(Object object) {
        try {
            return new JSONObject(toJson(object));
        } catch (JSONException e) {
            RiskLogUtils.e("toJSONObject", e);
            return new JSONObject();
        }
    }
}
