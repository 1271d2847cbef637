package com.ralnevan.insight.network;

import android.text.TextUtils;

import com.ralnevan.insight.KeyProvider;
import com.ralnevan.insight.runtime.RuntimeSettings;
import com.ralnevan.insight.util.KeyUtils;

import java.util.HashMap;

public class FrequencyLimiter {
    public static final HashMap<String, Long> timestamps = new HashMap<>();

    public static boolean canRun(Object key) {
        if (key == null) {
            key = KeyProvider.getCurrentKey();
        }

        return checkLimit(key, "ensure_all", RuntimeSettings.getInterval(key));
    }

    public static boolean canRunWithKey(Object object, String key) {
        // An empty key skips the limit entirely.
        if (TextUtils.isEmpty(key)) return true;

        return checkLimit(object, KeyUtils.toKey(key), RuntimeSettings.getDelay(object));
    }

    /**
     * True only when at least interval ms have passed since the time stored for key; an absent key
     * counts as 0. A true result stores the current time for key.
     */
    public synchronized static boolean checkLimit(Object config, String key, long interval) {
        if (key == null) {
            return false;
        }

        Long ts = timestamps.get(key);
        if (ts == null) ts = 0L;

        long now = System.currentTimeMillis();
        if (now - ts < interval) return false;
        timestamps.put(key, now);
        return true;
    }
}
