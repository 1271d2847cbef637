package com.talnobex;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the SDK shell's dex version helper: the folder its downloaded ad dex files go to, and
 * which of two dotted versions is newer.
 */
public final class DexVersionUtils {
    private DexVersionUtils() {
    }

    public static String getDexDir(Context context) {
        File dir = new File(context.getFilesDir(), "ad_dex");
        return dir.isDirectory() || dir.mkdirs() ? dir.getAbsolutePath() : "";
    }

    /** The newer of two versions such as "7.1.2.1", compared part by part as numbers. */
    public static String getNewerVersion(String first, String second) {
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        String[] a = first.split("\\.");
        String[] b = second.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? number(a[i]) : 0;
            long y = i < b.length ? number(b[i]) : 0;
            if (x != y) {
                return x > y ? first : second;
            }
        }
        return first;
    }

    private static long number(String part) {
        try {
            return Long.parseLong(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
