/*
 * Static helpers read and write typed values in one SharedPreferences file whose name comes from
 * getPrefsName. The int, float, boolean, long and remove helpers share the lazily opened
 * sharedPrefs handle: whichever of them runs first opens the file through the App context, and
 * later calls reuse it. String values go through SPUtils.getInstance with the same name instead of
 * that handle. Keys come from callers, such as the prefKey constants declared here or getDateKey
 * for values kept per day.
 */
package com.sw.swzs.utils;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.sw.core.utils.SPUtils;
import com.sw.lib.xutil.data.DateUtils;
import com.sw.swzs.App;
import com.sw.swzs.StringFog;

import java.util.Date;

public class SPUtilsApp {
    /**
     * The name and keys are produced once, at class load, by StringFog.decrypt; callers pass the
     * prefKey constants as the key argument of the get and put helpers below.
     */
    public static final String prefsName = StringFog.decrypt("", "");
    public static final String prefKey00 = StringFog.decrypt("", "");
    public static final String prefKey01 = StringFog.decrypt("", "");
    public static final String prefKey02 = StringFog.decrypt("", "");
    public static final String prefKey03 = StringFog.decrypt("", "");
    public static final String prefKey04 = StringFog.decrypt("", "");
    public static final String prefKey05 = StringFog.decrypt("", "");
    public static final String prefKey06 = StringFog.decrypt("", "");
    public static final String prefKey07 = StringFog.decrypt("", "");
    public static final String prefKey08 = StringFog.decrypt("", "");
    public static final String prefKey09 = StringFog.decrypt("", "");
    public static final String prefKey10 = StringFog.decrypt("", "");
    public static final String prefKey11 = StringFog.decrypt("", "");
    public static final String prefKey12 = StringFog.decrypt("", "");
    public static final String prefKey13 = StringFog.decrypt("", "");
    public static final String prefKey14 = StringFog.decrypt("", "");
    public static final String prefKey15 = StringFog.decrypt("", "");
    public static final String prefKey16 = StringFog.decrypt("", "");
    public static final String prefKey17 = StringFog.decrypt("", "");
    public static final String prefKey18 = StringFog.decrypt("", "");
    public static final String prefKey19 = StringFog.decrypt("", "");
    public static final String prefKey20 = StringFog.decrypt("", "");
    public static final String prefKey21 = StringFog.decrypt("", "");
    public static final String prefKey22 = StringFog.decrypt("", "");
    public static final String prefKey23 = StringFog.decrypt("", "");
    public static final String prefKey24 = StringFog.decrypt("", "");
    public static final String prefKey25 = StringFog.decrypt("", "");
    public static final String prefKey26 = StringFog.decrypt("", "");
    public static final String prefKey27 = StringFog.decrypt("", "");
    public static final String prefKey28 = StringFog.decrypt("", "");
    public static final String prefKey29 = StringFog.decrypt("", "");
    public static final String prefKey30 = StringFog.decrypt("", "");
    public static final String prefKey31 = StringFog.decrypt("", "");
    public static final String placeholderKey = null;
    /**
     * Stays null until the first int, float, boolean, long or remove call opens it, so other code
     * should reach it only through those methods.
     */
    public static SharedPreferences sharedPrefs = null;
    public static String cachedKey = StringFog.decrypt("", "");


    /**
     * Calls StringFog.decrypt on each call; getString, putString and the lazy opening of
     * sharedPrefs all use it, so they address the same file name.
     */
    @NonNull
    public static String getPrefsName() {
        return StringFog.decrypt("", "");
    }

    public static int getInt(String key, int defValue) {
        if (sharedPrefs == null)
            sharedPrefs = App.getAppContext().getSharedPreferences(getPrefsName(), 0);
        return sharedPrefs.getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        if (sharedPrefs == null)
            sharedPrefs = App.getAppContext().getSharedPreferences(getPrefsName(), 0);
        // commit writes to disk synchronously before returning; its boolean success result is not
        // checked here.
        sharedPrefs.edit().putInt(key, value).commit();
    }

    public static float getFloat(String key, float defValue) {
        if (sharedPrefs == null)
            sharedPrefs = App.getAppContext().getSharedPreferences(getPrefsName(), 0);
        return sharedPrefs.getFloat(key, defValue);
    }

    public static void putFloat2(String key, float value) {
        if (sharedPrefs == null)
            sharedPrefs = App.getAppContext().getSharedPreferences(getPrefsName(), 0);
        sharedPrefs.edit().putFloat(key, value).commit();
    }

    public static boolean getBoolean(String key, boolean defvalue) {
        if (sharedPrefs == null)
            sharedPrefs = App.getAppContext().getSharedPreferences(getPrefsName(), 0);
        return sharedPrefs.getBoolean(key, defvalue);
    }

    public static void putBoolean(String key, boolean value) {
        if (sharedPrefs == null)
            sharedPrefs = App.getAppContext().getSharedPreferences(getPrefsName(), 0);
        sharedPrefs.edit().putBoolean(key, value).commit();
    }

    /**
     * The primitive result is autoboxed, so the returned Long is never null; a missing key yields
     * defValue.
     */
    public static Long getLong(String key, long defValue) {
        if (sharedPrefs == null)
            sharedPrefs = App.getAppContext().getSharedPreferences(getPrefsName(), 0);
        return sharedPrefs.getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        if (sharedPrefs == null)
            sharedPrefs = App.getAppContext().getSharedPreferences(getPrefsName(), 0);
        // Unlike the other setters this uses apply, which updates the in-memory values at once and
        // writes to disk in the background, so the call returns before the write finishes.
        sharedPrefs.edit().putLong(key, value).apply();
    }

    public static void removeKey(String key) {
        if (sharedPrefs == null)
            sharedPrefs = App.getAppContext().getSharedPreferences(getPrefsName(), 0);
        // Removing a key that is not stored changes nothing; afterwards the typed getters return
        // their default for it.
        sharedPrefs.edit().remove(key).commit();
    }

    /**
     * Uses SPUtils with the same file name and does not touch sharedPrefs, so it does not open
     * that handle.
     */
    public static String getString(String key, String defValue) {
        return SPUtils.getInstance(getPrefsName()).getString(key, defValue);
    }

    public static void putString(String key, String value) {
        SPUtils.getInstance(getPrefsName()).put(key, value);
    }

    // Key suffixed with the current date
    public static String getDateKey() {
        // The suffix is formatted from the current time on every call, so the key changes once the
        // formatted text changes and a value stored under an earlier key is not read back by a
        // later one.
        return StringFog.decrypt("", "")
                + DateUtils.DATE_FORMAT.format(new Date());
    }

}
