package com.sw.core.utils;

import android.os.Build;

/**
 * 系统 ROM 版本：显示版本（Build.DISPLAY）、增量版本与 SDK 级别。
 */
public final class RomUtils {

    public static final RomUtils instance = new RomUtils();

    public static RomUtils getInstance() {
        return instance;
    }

    public String getVersionName() {
        return Build.VERSION.INCREMENTAL;
    }

    public Integer getVersionCode() {
        return Build.VERSION.SDK_INT;
    }

    public String getVersion() {
        return Build.DISPLAY == null ? "" : Build.DISPLAY;
    }
}
