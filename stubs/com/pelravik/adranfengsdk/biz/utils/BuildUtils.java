package com.pelravik.adranfengsdk.biz.utils;

import android.os.Build;

/**
 * Stand-in for the Ranfeng SDK's build checks.
 */
public class BuildUtils {
    public static boolean isCustomBigViewSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
