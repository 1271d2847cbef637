/*
 * Stores values in SharedPreferences stamped with the day they were written, so reads return them
 * only on that same day and fall back to the caller's default afterwards. Every put wraps the
 * value and DateUtils.today() in a SpTimeValueBean, serializes it with Gson to a JSON string and
 * commits it synchronously; every get parses that string back and compares the date. Each type has
 * three overloads that choose the file: by name, by a given SharedPreferences, or the default
 * file.
 */
package com.sw.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.sw.common.StringFog;
import com.sw.lib.xutil.XUtil;
import com.sw.lib.xutil.common.StringUtils;
import com.sw.lib.xutil.data.DateUtils;

import java.util.Map;

public final class TodaySpUtils {

    public TodaySpUtils() {
        // Throwing here means the class is used only through its static methods.
        throw new UnsupportedOperationException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
    }

    public static boolean putAny(String spName, String key, Object object) {
        return putAny(getSpByName(spName), key, object);
    }

    public static boolean putAny(SharedPreferences sharedPreferences, String key, Object object) {
        // Dispatches on runtime type; any other type, including null since instanceof is false for
        // it, is stored as a string via StringUtils.convert, so a Double written here can only be
        // read back through getDatedString.
        if (object instanceof String) {
            return putDatedString(sharedPreferences, key, (String) object);
        } else if (object instanceof Integer) {
            return putDatedInt(sharedPreferences, key, (Integer) object);
        } else if (object instanceof Boolean) {
            return putDatedBoolean(sharedPreferences, key, (Boolean) object);
        } else if (object instanceof Float) {
            return putDatedFloat(sharedPreferences, key, (Float) object);
        } else if (object instanceof Long) {
            return putDatedLong(sharedPreferences, key, (Long) object);
        } else {
            return putDatedString(sharedPreferences, key, StringUtils.convert(object));
        }
    }

    public static boolean putAny(String key, Object object) {
        return putAny(getDefaultSharedPreferences(), key, object);
    }

    public static boolean putDatedString(String spName, String key, String value) {
        return putDatedString(getSpByName(spName), key, value);
    }

    public static boolean putDatedString(SharedPreferences sharedPreferences, String key, String value) {
        SpTimeValueBean<String> bean = new SpTimeValueBean<>(DateUtils.today(), value);
        // commit writes synchronously and returns whether the write succeeded; the value is always
        // stored as a string, whatever its type.
        return sharedPreferences.edit().putString(key, GsonUtils.toJson(bean)).commit();
    }

    public static boolean putDatedString(String key, String value) {
        return putDatedString(getDefaultSharedPreferences(), key, value);
    }

    public static String getDatedString(String spName, String key, String defValue) {
        return getDatedString(getSpByName(spName), key, defValue);
    }

    public static String getDatedString(SharedPreferences sharedPreferences, String key, String defValue) {
        try {
            // A missing key gives the empty string, which skips parsing and returns defValue.
            String spString = sharedPreferences.getString(key, "");
            if (!TextUtils.isEmpty(spString)) {
                // Malformed JSON, a JSON null, or a key holding a non-string preference throws
                // here or below and is caught, so the result is defValue.
                SpTimeValueBean<String> bean = GsonUtils.fromJson(spString, new TypeToken<SpTimeValueBean<String>>() {
                }.getType());
                // Only an exact match with today's date returns the value; a value written
                // yesterday yields defValue, although the entry stays in the file.
                if (DateUtils.today().equals(bean.getDate())) {
                    return bean.getValue();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }

    public static String getDatedString(String key, String defValue) {
        return getDatedString(getDefaultSharedPreferences(), key, defValue);
    }

    public static boolean putDatedInt(String spName, String key, int value) {
        return putDatedInt(getSpByName(spName), key, value);
    }

    public static boolean putDatedInt(SharedPreferences sharedPreferences, String key, int value) {
        SpTimeValueBean<Integer> bean = new SpTimeValueBean<>(DateUtils.today(), value);
        return sharedPreferences.edit().putString(key, GsonUtils.toJson(bean)).commit();
    }

    public static boolean putDatedInt(String key, int value) {
        return putDatedInt(getDefaultSharedPreferences(), key, value);
    }

    public static int getDatedInt(String spName, String key, int defValue) {
        return getDatedInt(getSpByName(spName), key, defValue);
    }

    public static int getDatedInt(SharedPreferences sharedPreferences, String key, int defValue) {
        try {
            String spString = sharedPreferences.getString(key, "");
            if (!TextUtils.isEmpty(spString)) {
                // A stored string such as "abc" cannot be parsed into Integer, so Gson throws and
                // defValue is returned.
                SpTimeValueBean<Integer> bean = GsonUtils.fromJson(spString, new TypeToken<SpTimeValueBean<Integer>>() {
                }.getType());
                if (DateUtils.today().equals(bean.getDate())) {
                    // A stored null value fails to unbox here, and the catch turns that into
                    // defValue.
                    return bean.getValue();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }

    public static int getDatedInt(String key, int defValue) {
        return getDatedInt(getDefaultSharedPreferences(), key, defValue);
    }

    public static boolean putDatedBoolean(String spName, String key, boolean value) {
        return putDatedBoolean(getSpByName(spName), key, value);
    }

    public static boolean putDatedBoolean(SharedPreferences sharedPreferences, String key, boolean value) {
        SpTimeValueBean<Boolean> bean = new SpTimeValueBean<>(DateUtils.today(), value);
        return sharedPreferences.edit().putString(key, GsonUtils.toJson(bean)).commit();
    }

    public static boolean putDatedBoolean(String key, boolean value) {
        return putDatedBoolean(getDefaultSharedPreferences(), key, value);
    }

    public static boolean getDatedBoolean(String spName, String key, boolean defValue) {
        return getDatedBoolean(getSpByName(spName), key, defValue);
    }

    public static boolean getDatedBoolean(SharedPreferences sharedPreferences, String key, boolean defValue) {
        try {
            String spString = sharedPreferences.getString(key, "");
            if (!TextUtils.isEmpty(spString)) {
                SpTimeValueBean<Boolean> bean = GsonUtils.fromJson(spString, new TypeToken<SpTimeValueBean<Boolean>>() {
                }.getType());
                if (DateUtils.today().equals(bean.getDate())) {
                    // Same date rule as the other getters; a stale or unparsable entry returns
                    // defValue.
                    return bean.getValue();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }

    public static boolean getDatedBoolean(String key, boolean defValue) {
        return getDatedBoolean(getDefaultSharedPreferences(), key, defValue);
    }

    public static boolean putDatedFloat(String spName, String key, float value) {
        return putDatedFloat(getSpByName(spName), key, value);
    }

    public static boolean putDatedFloat(SharedPreferences sharedPreferences, String key, float value) {
        SpTimeValueBean<Float> bean = new SpTimeValueBean<>(DateUtils.today(), value);
        return sharedPreferences.edit().putString(key, GsonUtils.toJson(bean)).commit();
    }

    public static boolean putDatedFloat(String key, float value) {
        return putDatedFloat(getDefaultSharedPreferences(), key, value);
    }

    public static float getDatedFloat(String spName, String key, float defValue) {
        return getDatedFloat(getSpByName(spName), key, defValue);
    }

    public static float getDatedFloat(SharedPreferences sharedPreferences, String key, float defValue) {
        try {
            String spString = sharedPreferences.getString(key, "");
            if (!TextUtils.isEmpty(spString)) {
                // A value written with putDatedInt also parses here, since Gson reads the JSON
                // number 5 into 5.0f.
                SpTimeValueBean<Float> bean = GsonUtils.fromJson(spString, new TypeToken<SpTimeValueBean<Float>>() {
                }.getType());
                if (DateUtils.today().equals(bean.getDate())) {
                    return bean.getValue();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }

    public static float getDatedFloat(String key, float defValue) {
        return getDatedFloat(getDefaultSharedPreferences(), key, defValue);
    }

    public static boolean putDatedLong(String spName, String key, long value) {
        return putDatedLong(getSpByName(spName), key, value);
    }

    public static boolean putDatedLong(SharedPreferences sharedPreferences, String key, long value) {
        SpTimeValueBean<Long> bean = new SpTimeValueBean<>(DateUtils.today(), value);
        return sharedPreferences.edit().putString(key, GsonUtils.toJson(bean)).commit();
    }

    public static boolean putDatedLong(String key, long value) {
        return putDatedLong(getDefaultSharedPreferences(), key, value);
    }

    public static long getDatedLong(String spName, String key, long defValue) {
        return getDatedLong(getSpByName(spName), key, defValue);
    }

    public static long getDatedLong(SharedPreferences sharedPreferences, String key, long defValue) {
        try {
            String spString = sharedPreferences.getString(key, "");
            if (!TextUtils.isEmpty(spString)) {
                // A value stored by putDatedFloat with a fraction, such as 2.5, cannot be read as
                // a Long, so defValue is returned.
                SpTimeValueBean<Long> bean = GsonUtils.fromJson(spString, new TypeToken<SpTimeValueBean<Long>>() {
                }.getType());
                if (DateUtils.today().equals(bean.getDate())) {
                    return bean.getValue();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }

    public static long getDatedLong(String key, long defValue) {
        return getDatedLong(getDefaultSharedPreferences(), key, defValue);
    }

    public static Object getDatedAny(String spName, String key, Object defaultObject) {
        return getDatedAny(getSpByName(spName), key, defaultObject);
    }

    public static Object getDatedAny(SharedPreferences sharedPreferences, String key, Object defaultObject) {
        try {
            // The typed getter is picked from defaultObject's runtime type; a null default or any
            // other type, such as Double, returns defaultObject without reading the file.
            if (defaultObject instanceof String) {
                return getDatedString(sharedPreferences, key, (String) defaultObject);
            } else if (defaultObject instanceof Integer) {
                return getDatedInt(sharedPreferences, key, (Integer) defaultObject);
            } else if (defaultObject instanceof Boolean) {
                return getDatedBoolean(sharedPreferences, key, (Boolean) defaultObject);
            } else if (defaultObject instanceof Float) {
                return getDatedFloat(sharedPreferences, key, (Float) defaultObject);
            } else if (defaultObject instanceof Long) {
                return getDatedLong(sharedPreferences, key, (Long) defaultObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultObject;
    }

    public static Object getDatedAny(String key, Object defaultObject) {
        return getDatedAny(getDefaultSharedPreferences(), key, defaultObject);
    }

    public static boolean clearAll(SharedPreferences sharedPreferences) {
        // Removes every entry in the file, dated or not.
        return sharedPreferences.edit().clear().commit();
    }

    public static boolean removeEntry(SharedPreferences sharedPreferences, String key) {
        return sharedPreferences.edit().remove(key).commit();
    }

    public static boolean containsKey(SharedPreferences sharedPreferences, String key) {
        // Checks raw presence only: a key whose stored date is not today still returns true.
        return sharedPreferences.contains(key);
    }

    public static Map<String, ?> getAllEntries(SharedPreferences sharedPreferences) {
        try {
            // Returns the raw JSON strings as stored, with no date filtering, or null if reading
            // throws.
            return sharedPreferences.getAll();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static SharedPreferences getDefaultSharedPreferences() {
        // The default file name comes from StringFog; each overload without a name or
        // SharedPreferences argument lands here.
        return getSpByName(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
    }

    public static SharedPreferences getSpByName(String spName) {
        // Opens the file in MODE_PRIVATE using the context from XUtil, so that context must be
        // available before any method here is called.
        return XUtil.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

}
