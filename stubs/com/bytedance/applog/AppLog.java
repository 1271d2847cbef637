package com.bytedance.applog;

import android.content.Context;

/**
 * Stand-in for the RangersAppLog analytics SDK's entry point (not served by a registry): it keeps
 * the settings it is started with and reports nothing to the analytics service.
 */
public class AppLog {
    private static final AppLog INSTANCE = new AppLog();
    private static boolean encryptAndCompress;
    private static InitConfig config;
    private static Context context;

    public static AppLog getInstance() {
        return INSTANCE;
    }

    public static void setEncryptAndCompress(boolean enabled) {
        encryptAndCompress = enabled;
    }

    public static void init(Context context, InitConfig config) {
        AppLog.context = context.getApplicationContext();
        AppLog.config = config;
    }
}
