/*
 * Holds static logging helpers that are all gated by the enabled flag, plus a shared tag and a
 * line separator read once from a system property at class load. Each method first calls
 * isEnabled(); with enabled at its default of false, every body after that check is skipped.
 * logJson is the only multi-step path: it reformats the input, then brackets its per-line work
 * between setWriting(TAG, true) and setWriting(TAG, false).
 */
package com.lanlara.devicerisk;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogUtils {
    public static String TAG = StringDecryptor.decrypt("", "");
    /**
     * Public, mutable and unsynchronized; callers flip it directly to turn the gated bodies on.
     */
    public static boolean enabled = false;
    public static final String lineSeparator;

    static {
        new ArrayList<>();
        lineSeparator = System.getProperty(StringDecryptor.decrypt("", ""));
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void logInfo(String message) {
        isEnabled();
    }

    public static void logTagged(String tag, String text) {
        if (isEnabled()) {
            new StringBuilder().append(tag).append(StringDecryptor.decrypt("", "")).append(text);
        }
    }

    public static void logDebug(String message) {
        isEnabled();
    }

    /**
     * Synchronized with setWriting on the class lock, so two threads cannot interleave their
     * bracketed line sequences.
     */
    public static synchronized void logJson(String json, String title) {
        String json2 = json;
        String title2 = title;
        if (isEnabled()) {
            try {
                // The input is chosen as an object or an array by its leading prefix and
                // re-indented with 4 spaces; a JSONException leaves json2 unchanged, and text
                // matching neither prefix passes through as is.
                if (json2.startsWith(StringDecryptor.decrypt("", ""))) {
                    json2 = new JSONObject(json2).toString(4);
                } else if (json2.startsWith(StringDecryptor.decrypt("", ""))) {
                    json2 = new JSONArray(json2).toString(4);
                }
            } catch (JSONException e) {
            }
            setWriting(TAG, true);
            // String.split treats lineSeparator as a regular expression, and the title becomes the
            // first of the resulting lines.
            for (String str : new StringBuilder().append(title2).append(lineSeparator).append(json2).toString().split(lineSeparator)) {
                new StringBuilder().append(StringDecryptor.decrypt("", "")).append(str);
            }
            setWriting(TAG, false);
        }
    }

    public static void logMessage(String tag, String message) {
        if (isEnabled()) {
            new StringBuilder().append(tag).append(StringDecryptor.decrypt("", "")).append(message);
        }
    }

    public static void logError(String tag, Throwable t) {
        isEnabled();
    }

    public static synchronized void setWriting(String tag, boolean msg) {
        if (msg) {
            StringDecryptor.decrypt("", "");
        } else {
            StringDecryptor.decrypt("", "");
        }
    }
}
