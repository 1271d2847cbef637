package com.elravo.sdk.business.config.server;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Noah SDK's app configuration: the app key and the per-slot and per-adn values the
 * server sent (each read with a default).
 */
public class SdkConfig {
    private final String appKey;
    private final Map<String, Object> values = new HashMap<>();

    public SdkConfig(String appKey) {
        this.appKey = appKey;
    }

    public String getAppKey() {
        return appKey;
    }

    public SdkConfig put(String slotKey, String key, Object value) {
        values.put(slotKey + "/" + key, value);
        return this;
    }

    public int getSlotInt(String slotKey, String key, int defaultValue) {
        Object value = values.get(slotKey + "/" + key);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public long getAdnLong(String slotKey, int adnId, String key, long defaultValue) {
        Object value = values.get(slotKey + "/" + adnId + "/" + key);
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }
}
