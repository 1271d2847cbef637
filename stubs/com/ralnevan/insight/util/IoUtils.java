package com.ralnevan.insight.util;

import java.io.Closeable;

/**
 * Stand-in for the crash SDK's stream helper.
 */
public class IoUtils {
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception ignored) {
        }
    }
}
