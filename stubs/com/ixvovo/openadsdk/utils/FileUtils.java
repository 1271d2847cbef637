package com.ixvovo.openadsdk.utils;

import android.text.TextUtils;

import java.io.File;

/**
 * Stand-in for the ixvovo ad SDK's file helper.
 */
public final class FileUtils {
    private FileUtils() {
    }

    public static boolean isFileExist(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }
}
