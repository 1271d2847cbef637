/*
 * Keeps string values AES-encrypted in a SharedPreferences file, with one cached wrapper per file
 * name. getInstance looks the name up in a static map and creates a missing wrapper under a class
 * lock, checking the map a second time; a blank name is replaced by a shared fallback name.
 * putString encrypts non-empty values before writing them, and getString decrypts them on read,
 * while empty strings are stored and returned unchanged. The context comes from the SDK utility,
 * so that context must be available before the first wrapper is built.
 */
package com.lanlara.devicerisk;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lanlara.ydadx.utils.YdAdSDKUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 封装加密存储，单例模式
 */
public class EncryptedPrefs {

    private static final String EMPTY_NAME = StringDecryptor.decryptString("", "");
    /**
     * Keyed by name only: a later getInstance call with a different mode for the same name gets
     * the cached wrapper, and its mode is ignored.
     */
    public static Map<String, EncryptedPrefs> instances = new HashMap<>();

    public SharedPreferences prefs;

    public EncryptedPrefs(String name, int mode) {
        prefs = getContext().getSharedPreferences(name, mode);
    }

    public static EncryptedPrefs getDefaultInstance() {
        return getInstance("", Context.MODE_PRIVATE);
    }

    /**
     * 判断字符串是否为 null 或只包含空白字符
     */
    public static boolean isBlank(String s) {
        if (s == null) {
            return true;
        }
        int length = s.length();
        for (int i = 0; i < length; i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static EncryptedPrefs getInstance(String name) {
        return getInstance(name, Context.MODE_PRIVATE);
    }

    public static EncryptedPrefs getInstance(String name, int mode) {
        if (isBlank(name)) {
            name = EMPTY_NAME;
        }

        // The lookup is repeated inside the lock so that a wrapper another thread created in the
        // meantime is reused instead of replaced.
        EncryptedPrefs ins = instances.get(name);
        if (ins == null) {
            synchronized (EncryptedPrefs.class) {
                ins = instances.get(name);
                if (ins == null) {
                    ins = new EncryptedPrefs(name, mode);
                    instances.put(name, ins);
                }
            }
        }
        return ins;
    }

    public void putString(String key, String value, boolean sync) {
        // Null is stored as an empty string, so getString later returns "" for that key instead of
        // the caller's default.
        if (value == null) {
            value = "";
        }

        if (!TextUtils.isEmpty(value)) {
            value = AesCipher.encrypt(value, StringDecryptor.decryptString("", ""));
        }

        // With sync true, commit writes before returning and blocks the caller; otherwise apply
        // queues the write and returns at once.
        if (sync) {
            prefs.edit()
                    .putString(key, value)
                    .commit();
        } else {
            prefs.edit()
                    .putString(key, value)
                    .apply();
        }
    }

    public final Context getContext() {
        return YdAdSDKUtils.Companion.getContext();
    }

    public void putStringAsync(String key, String value) {
        putString(key, value, false);
    }

    public String getString(String key, String defValue) {
        // A null default separates a missing key, which returns defValue, from a stored empty
        // value, which returns "" without decrypting.
        String value = prefs.getString(key, null);
        if (value == null) {
            return defValue;
        }
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        return AesCipher.decrypt(value, StringDecryptor.decryptString("", ""));
    }
}
