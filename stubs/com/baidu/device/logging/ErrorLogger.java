package com.baidu.device.logging;

import android.util.Log;

/**
 * Stand-in for the device SDK's error log.
 */
public class ErrorLogger {
    public static void log(Throwable error) {
        Log.w("BaiduDevice", error);
    }
}
