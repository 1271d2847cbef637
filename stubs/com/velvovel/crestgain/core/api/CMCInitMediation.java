package com.velvovel.crestgain.core.api;

import android.content.Context;

import java.util.List;
import java.util.Map;

/** Stand-in for the CrestGain (CMC) mediation SDK: starts one network's SDK; with helpers to read its settings. */
public abstract class CMCInitMediation {
    public abstract void initSDK(Context context, Map<String, Object> serverExtra, MediationInitCallback callback);

    public String getNetworkName() {
        return "";
    }

    public String getNetworkVersion() {
        return "";
    }

    public String getNetworkSDKClass() {
        return "";
    }

    public String getAdapterVersion() {
        return "";
    }

    public List getActivityStatus() {
        return null;
    }

    public static String getStringFromMap(Map<String, Object> map, String key) {
        return getStringFromMap(map, key, "");
    }

    public static String getStringFromMap(Map<String, Object> map, String key, String defaultValue) {
        Object value = map == null ? null : map.get(key);
        return value == null ? defaultValue : value.toString();
    }

    public static int getIntFromMap(Map<String, Object> map, String key) {
        return getIntFromMap(map, key, 0);
    }

    public static int getIntFromMap(Map<String, Object> map, String key, int defaultValue) {
        Object value = map == null ? null : map.get(key);
        try {
            return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(value.toString().trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static double getDoubleFromMap(Map<String, Object> map, String key) {
        return getDoubleFromMap(map, key, 0);
    }

    public static double getDoubleFromMap(Map<String, Object> map, String key, double defaultValue) {
        Object value = map == null ? null : map.get(key);
        try {
            return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
