/*
 * Reads a text file from the root of the app's assets into a String. readAsset first calls
 * assetExists, which lists the asset root and compares each name with the trimmed argument. Only
 * top-level file names can therefore match. A missing file yields "", and a read error is logged
 * and yields whatever text was read before it.
 */
package com.sw.core.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import sj.mblog.Logx;

public class AssetsUtils {
    /**
     * 从assets文件夹下获取数据
     *
     * @param context     上下文
     * @param fileAddress assets 根目录下的文件名
     *
     * @return 返回获取到的数据
     */
    public static String readAsset(Context context, String fileAddress) {
        // 检查文件是否存在
        if (!assetExists(context, fileAddress)) {
            Logx.e(fileAddress + " is not exists!");
            // Returning "" instead of null lets callers use the result directly, but they cannot
            // tell a missing file from an empty one.
            return "";
        }

        StringBuilder builder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            // The reader uses the platform default charset, and readLine drops line breaks, so
            // lines are concatenated without separators.
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileAddress)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    builder.append(line);
                }
            }
        } catch (Throwable e) {
            Logx.e("get data from asset fail", e);
        }
        return builder.toString();
    }

    /**
     * @param context     上下文
     * @param fileAddress assets 根目录下的文件名
     *
     * @return 返回文件是否存在
     */
    public static boolean assetExists(Context context, String fileAddress) {
        try {
            String[] names = context.getAssets().list("");
            if (names != null && names.length > 0) {
                for (String name : names) {
                    // Only the trimmed name is compared, but the untrimmed name is the one opened;
                    // a path such as "dir/file.txt" never matches, because only the root is
                    // listed.
                    if (name.equals(fileAddress.trim())) {
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
            // ignore
        }
        // A failure while listing is ignored and reported as "not found".
        return false;
    }
}
