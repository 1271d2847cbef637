package com.solvenex.risk.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * SharedPreferences store of the risk SDK, on the named file of the context the SDK was started with;
 * the default file is RiskConstant.RISK_SP_NAME_USER.
 */
public final class RiskSPUtils {
    private final SharedPreferences prefs;

    private RiskSPUtils(String name) {
        prefs = RiskSDKUtils.mContext.get().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static RiskSPUtils getInstance() {
        return getInstance(RiskConstant.RISK_SP_NAME_USER);
    }

    public static RiskSPUtils getInstance(String name) {
        return new RiskSPUtils(TextUtils.isEmpty(name) ? RiskConstant.RISK_SP_NAME_USER : name);
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void put(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
