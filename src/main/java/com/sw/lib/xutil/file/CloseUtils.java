package com.sw.lib.xutil.file;

import java.io.Closeable;

public final class CloseUtils {

    /** 依次关闭，忽略 null 与关闭时的异常 */
    public static void close(Closeable... closeables) {
        if (closeables == null) return;
        for (Closeable c : closeables) {
            if (c == null) continue;
            try {
                c.close();
            } catch (Exception ignored) {
            }
        }
    }
}
