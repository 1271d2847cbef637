/*
 * Checks external storage state against a constant string and returns the storage root's absolute
 * path, or an empty string when that check fails; the constructor always throws.
 */
package com.sw.common.utils;

import android.os.Environment;

import com.sw.common.StringFog;

public class SDCardUtils {

    public SDCardUtils() {
        throw new UnsupportedOperationException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
    }

    public static boolean isSDCardMounted() {
        // Calling equals on the constant means a null state simply yields false.
        return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "").equals(Environment.getExternalStorageState());
    }

    public static String getSDCardPath() {
        if (isSDCardMounted()) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            return "";
        }
    }
}
