package com.zb.sdk;

import android.content.Context;
import android.os.Build;

/**
 * Which vendor ROM the device runs.
 */
public class RomChecker {

    public static boolean isHuawei(Context context) {
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase();
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        return brand.contains("huawei") || brand.contains("honor") || maker.contains("huawei");
    }
}
