package com.sw.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.sw.lib.xutil.XUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 按文件名缓存的 SharedPreferences 包装；无名时用应用默认文件。
 */
public final class SPUtils {

    public static final Map<String, SPUtils> INSTANCES = new ConcurrentHashMap<>();

    public final SharedPreferences sp;

    public SPUtils(String name) {
        sp = XUtil.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance(XUtil.getContext().getPackageName() + "_preferences");
    }

    public static SPUtils getInstance(String name) {
        SPUtils spUtils = INSTANCES.get(name);
        if (spUtils == null) {
            spUtils = new SPUtils(name);
            INSTANCES.put(name, spUtils);
        }
        return spUtils;
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }
}
