/*
 * Stores strings in one private SharedPreferences file whose name comes from CryptoUtil3.decrypt
 * on first use. Every read and write calls initPrefs first, so no separate setup is needed once a
 * non-null Context is supplied. Errors are swallowed, and reads then fall back to their default.
 * encodeValue and decodeValue return values unchanged, so strings are stored as given; the int
 * helpers parse them and return -1 when nothing usable is stored.
 */
package com.zb.sdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 首选项帮助类
 * 提供简单的键值对存储和读取功能，使用SharedPreferences实现
 */
public class PrefsHelper {
    /**
     * SharedPreferences文件名
     */
    public static String prefsName;
    /**
     * SharedPreferences实例
     */
    public static SharedPreferences preferences;

    /**
     * 初始化SharedPreferences
     * @param context 上下文对象
     */
    public static void initPrefs(Context context) {
        try {
            if (StringUtils2.isEmpty(prefsName)) {
                // 解密
                prefsName = CryptoUtil3.decrypt("");
            }
            // The first non-null context opens the file; later calls reuse that instance whatever
            // context they pass.
            if (preferences == null && context != null) {
                preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            }
        } catch (Throwable e) {
        }
    }

    /** 当没有值时直接返回-1 */
    public static int getIntValueOrMinusOne(Context context) {
        try {
            String value = getValue(context,  "", "-1");
            if (!StringUtils2.isEmpty(value)) {
                return Integer.parseInt(value);
            }
        } catch (Throwable e) {

        }
        return -1;
    }

    /**
     * 保存活动选项ID和类型
     * @param context 上下文对象
     * @param opid 活动选项ID
     * @param type 活动类型
     */
    public static void saveInts(Context context, int opid, int type) {
        // Only positive values are written, so zero or a negative value leaves the stored value
        // unchanged.
        if (type > 0) {
            putValue(context, "", "" + type);
        }
        if (opid > 0) {
            putValue(context, "", "" + opid);
        }
    }

    /**
     * 获取活动类型
     * @param context 上下文对象
     * @return 活动类型，默认为-1
     */
    public static int getIntValue(Context context) {
        try {
            String value = getValue(context, "", "");
            if (!StringUtils2.isEmpty(value)) {
                // A value that does not parse as an int is caught, and -1 is returned.
                return Integer.parseInt(value);
            }
        } catch (Throwable e) {

        }
        return -1;
    }

    /**
     * 解码值
     * @param value 待解码的值
     * @return 解码后的值
     */
    public static String decodeValue(String value) {
        return value;
    }

    /**
     * 存储键值对
     * @param context 上下文对象
     * @param key 键
     * @param value 值
     */
    public static void putValue(Context context, String key, String value) {
        try {
            initPrefs(context);
            if (preferences != null && !StringUtils2.isEmpty(key)) {
                // Empty values are stored as they are, without encoding.
                if (StringUtils2.isEmpty(value)) {
                    preferences.edit().putString(key, value).apply();
                } else {
                    preferences.edit().putString(key, encodeValue(value)).apply();
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * 编码值
     * @param value 待编码的值
     * @return 编码后的值
     */
    public static String encodeValue(String value) {
        return value;
    }

    /**
     * 获取键值对
     * @param context 上下文对象
     * @param key 键
     * @param defValue 默认值
     * @return 存储的值或默认值
     */
    public static String getValue(Context context, String key, String defValue) {
        try {
            initPrefs(context);
            if (preferences != null && !StringUtils2.isEmpty(key)) {
                String str = preferences.getString(key, null);
                // A missing or empty stored string is returned as found, so a missing key gives
                // null here, not defValue. defValue is returned only when decoding empties the
                // string, when preferences or the key is unavailable, or on error.
                if (StringUtils2.isEmpty(str)) {
                    return str;
                }
                str = decodeValue(str);
                if (StringUtils2.isEmpty(str)) {
                    return defValue;
                }
                return str;
            }
        } catch (Throwable e) {
        }
        return defValue;
    }
}
