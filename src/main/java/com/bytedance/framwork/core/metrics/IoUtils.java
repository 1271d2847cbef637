/*
 * Closes a resource when it is non-null and discards any Throwable, so cleanup code never fails.
 */
package com.bytedance.framwork.core.metrics;

import java.io.Closeable;

public class IoUtils {
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }

        try {
            closeable.close();
        } catch (Throwable ignored) {
        }
    }
}
