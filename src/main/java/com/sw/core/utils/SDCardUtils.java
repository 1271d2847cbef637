package com.sw.core.utils;

import android.os.Environment;
import android.os.StatFs;

public final class SDCardUtils {

    /** 内部存储可用字节数 */
    public static long getInternalAvailableSize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return stat.getAvailableBytes();
    }

    public static long getInternalTotalSize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return stat.getTotalBytes();
    }
}
