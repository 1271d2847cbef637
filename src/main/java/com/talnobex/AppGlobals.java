package com.talnobex;

import android.app.Application;
import android.content.Context;

/**
 * The SDK shell's process-wide application and context, set when the SDK starts.
 */
public final class AppGlobals {
    public Application application;
    public Context context;

    public static final class Holder {
        public static final AppGlobals INSTANCE = new AppGlobals();
    }
}
