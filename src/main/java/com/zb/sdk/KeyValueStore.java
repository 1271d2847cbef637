/*
 * Stores and reads string values under short fixed keys in a PrefsStore that is created lazily.
 * Every read and write goes through initStore first, so any method can be the first one called.
 */
package com.zb.sdk;

import android.content.Context;

public class KeyValueStore {
    /**
     * Shared by all callers and created at most once, inside initStore.
     */
    public static PrefsStore store;

    public static void putAa(Context context, String data) {
        putValue(context, "aa", data);
    }

    public static String getAa(Context context) {
        String data = getValue(context, "aa", "");
        return data;
    }

    public static void putAd(Context context, String version) {
        putValue(context, "ad", version);
    }

    public static void putAc(Context context, String data) {
        putValue(context, "ac", data);
    }

    /**
     * Synchronized, so two threads making the first call at the same time still create only one
     * PrefsStore.
     */
    public static synchronized void initStore(Context context) {
        if (store == null) {
            store = new PrefsStore(JsonKeys.getPrefName());
            store.initPreferences(context);
        }
    }

    public static void putAb(Context context, String status) {
        putValue(context, "ab", status);
    }

    public static String getAb(Context context) {
        String status = getValue(context, "ab", "");
        return status;
    }

    public static String getAd(Context context) {
        String version = getValue(context, "ad", "");
        return version;
    }

    /**
     * Values that StringUtils2.isEmpty treats as empty are not written, so a put never clears an
     * entry that is already stored.
     */
    public static void putValue(Context context, String key, String value) {
        initStore(context);
        if (store != null) {
            if (!StringUtils2.isEmpty(value)) {
                store.putValue(context, key, value);
            }
        }
    }

    /**
     * Returns the default whenever the store could not be created.
     */
    public static String getValue(Context context, String key, String defaultValue) {
        initStore(context);
        if (store != null) {
            return store.getValue(context, key, defaultValue);
        }
        return defaultValue;
    }

    public static int getDaCount(Context context) {
        // A missing or empty entry counts as 0; a non-numeric value makes Integer.parseInt throw
        // NumberFormatException.
        String data = getValue(context, "da", "0");
        if (StringUtils2.isEmpty(data)) {
            data = "0";
        }
        int count = Integer.parseInt(data);
        return count;
    }

    public static String getAc(Context context) {
        String data = getValue(context, "ac", "");
        return data;
    }
}
