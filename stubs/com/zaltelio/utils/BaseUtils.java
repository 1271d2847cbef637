package com.zaltelio.utils;

import android.content.Context;

/**
 * Stand-in for the UMN ad SDK's context holder: the application context given at init.
 */
public class BaseUtils {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context appContext) {
        context = appContext.getApplicationContext();
    }
}
