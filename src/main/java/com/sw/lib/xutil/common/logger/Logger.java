package com.sw.lib.xutil.common.logger;

import android.util.Log;

import com.sw.lib.xutil.XUtil;

public final class Logger {

    public static final String TAG = "XUtil";

    public static void debug(String msg) {
        if (XUtil.isLogEnabled()) Log.d(TAG, String.valueOf(msg));
    }
}
