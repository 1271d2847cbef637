/*
 * Reads single ad-event fields from a String-keyed map. Each getter passes a fixed key to
 * getValue. getValue returns null when the key is missing or when the lookup throws, for example
 * on a null map.
 */
package com.zb.sdk;

import java.util.Map;

public class AdParams2 {
    public static Object getValue(Map<String, Object> map, String key) {
        try {
            // Checking containsKey first means a key stored with a null value and an absent key
            // both come back as null, so callers cannot tell the two apart.
            return map.containsKey(key) ? map.get(key) : null;
        } catch (Exception ignored) {
        }
        return null;
    }

    public static Object getAdType(Map<String, Object> map) {
        return getValue(map, "adType");
    }

    public static Object getPlaceId(Map<String, Object> map) {
        return getValue(map, "placeId");
    }

    public static Object getTimestamp(Map<String, Object> map) {
        return getValue(map, "timestamp");
    }

    public static Object getAtn(Map<String, Object> map) {
        return getValue(map, "atn");
    }

    public static Object getAdp(Map<String, Object> map) {
        return getValue(map, "adp");
    }

    public static Object getLoadTime(Map<String, Object> map) {
        return getValue(map, "loadTime");
    }

    public static Object getEcpm(Map<String, Object> map) {
        return getValue(map, "ecpm");
    }

    public static Object getUuid(Map<String, Object> map) {
        return getValue(map, "uuid");
    }

    public static Object getAdProviderKey(Map<String, Object> map) {
        return getValue(map, "adProviderKey");
    }
}
