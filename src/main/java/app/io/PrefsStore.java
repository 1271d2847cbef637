/*
 * Stores values in SharedPreferences as the JSON of a DatedValue, which pairs each value with
 * RiskDateUtils' today string so the entry can be ignored after the day changes. getPrefs opens a
 * private preferences file through the context held in RiskSDKUtils.mContext, and defaultPrefs
 * picks a fixed name. Each typed writer serializes its value and commits synchronously, returning
 * the commit result. getDatedInt, also reached through getInt, reads back Integer entries. The
 * overloads without a SharedPreferences argument go through defaultPrefs.
 */
package app.io;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.solvenex.risk.core.utils.RiskDateUtils;
import com.solvenex.risk.core.utils.RiskJsonUtil;
import com.solvenex.risk.core.utils.RiskSDKUtils;

import java.util.Objects;
import text.codec.StringDecoder2;

public final class PrefsStore {
    public static SharedPreferences defaultPrefs() {
        return getPrefs(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static SharedPreferences getPrefs(String tag) {
        // The SDK context must be available before any store call. requireNonNull turns a null
        // preferences object into a NullPointerException here.
        return Objects.requireNonNull(RiskSDKUtils.mContext.get().getSharedPreferences(tag, Context.MODE_PRIVATE));
    }

    public static boolean putString2(SharedPreferences preferences, String key, String value) {
        DatedValue datedValue = new DatedValue(RiskDateUtils.getTodayDateStr(), value);
        // commit blocks until the write finishes and returns whether it succeeded, which is what
        // the caller receives.
        return preferences.edit().putString(key, RiskJsonUtil.toJson(datedValue)).commit();
    }

    // Returns the stored value only if it was saved today.
    public static int getDatedInt(SharedPreferences preferences, String key, int defValue) {
        try {
            // An absent key reads as an empty string and returns defValue without parsing.
            String value = preferences.getString(key, "");
            if (TextUtils.isEmpty(value)) return defValue;
            // The TypeToken keeps the Integer type of the wrapped value. Malformed JSON or any
            // other parse failure lands in the catch and returns defValue.
            DatedValue<Integer> datedValue = (DatedValue<Integer>) RiskJsonUtil.fromJson(value, new TypeToken<DatedValue<Integer>>() {
            }.getType());
            String dateStr = RiskDateUtils.getTodayDateStr();
            // Example: an entry written on an earlier day fails this comparison, so defValue is
            // returned while the stale entry stays in the file.
            if (!dateStr.equals(datedValue.getDate())) return defValue;
            // A missing value field unboxes null, throws, and so also ends in the catch with
            // defValue.
            return datedValue.getValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }

    public static boolean putString3(String key, String value) {
        return putString2(defaultPrefs(), key, value);
    }

    /**
     * The int is wrapped the same way the other writers wrap their values, so getDatedInt can
     * parse it back as DatedValue<Integer>.
     */
    public static boolean putDatedInt(SharedPreferences preferences, String key, int v) {
        DatedValue datedValue = new DatedValue(RiskDateUtils.getTodayDateStr(), v);
        return preferences.edit().putString(key, RiskJsonUtil.toJson(datedValue)).commit();
    }

    public static boolean putFloatDefault(String key, float value) {
        return putFloat(defaultPrefs(), key, value);
    }

    public static boolean putLongDefault(String key, long value) {
        return putLong(defaultPrefs(), key, value);
    }

    public static boolean putLong(SharedPreferences preferences, String key, long v) {
        DatedValue datedValue = new DatedValue(RiskDateUtils.getTodayDateStr(), v);
        return preferences.edit().putString(key, RiskJsonUtil.toJson(datedValue)).commit();
    }

    public static boolean putBoolean(SharedPreferences preferences, String key, boolean v) {
        DatedValue datedValue = new DatedValue(RiskDateUtils.getTodayDateStr(), v);
        return preferences.edit().putString(key, RiskJsonUtil.toJson(datedValue)).commit();
    }

    public static boolean putBoolean(String key, boolean value) {
        return putBoolean(defaultPrefs(), key, value);
    }

    public static boolean putInt(String key, int value) {
        return putDatedInt(defaultPrefs(), key, value);
    }

    public static int getInt(String key, int defValue) {
        return getDatedInt(defaultPrefs(), key, defValue);
    }

    public static boolean putFloat(SharedPreferences preferences, String key, float v) {
        DatedValue datedValue = new DatedValue(RiskDateUtils.getTodayDateStr(), v);
        return preferences.edit().putString(key, RiskJsonUtil.toJson(datedValue)).commit();
    }

    // Dispatches by value type to the writers that use the default preferences.
    public static boolean putValue(SharedPreferences preferences, String key, Object value) {
        if (value instanceof String) {
            return putString3(key, (String) value);
        } else if (value instanceof Integer) {
            return putInt(key, ((Integer) value).intValue());
        } else if (value instanceof Boolean) {
            return putBoolean(key, ((Boolean) value).booleanValue());
        } else if (value instanceof Float) {
            return putFloatDefault(key, ((Float) value).floatValue());
        } else {
            // Any other type, including a null value, writes nothing and returns false.
            if (value instanceof Long) {
                return putLongDefault(key, ((Long) value).longValue());
            }
            return false;
        }
    }

    public static boolean putValue(String key, Object value) {
        return putValue(defaultPrefs(), key, value);
    }
}
