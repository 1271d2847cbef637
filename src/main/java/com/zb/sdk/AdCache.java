package com.zb.sdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Recommended apps by key (package name or cache key), for pages opened from them.
 */
public class AdCache {

    public static final Map<String, AppInfo3> ADS = new ConcurrentHashMap<>();

    public static void putAd(String key, AppInfo3 ad) {
        if (key != null && ad != null) {
            ADS.put(key, ad);
        }
    }
}
