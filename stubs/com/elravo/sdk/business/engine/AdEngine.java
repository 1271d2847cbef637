package com.elravo.sdk.business.engine;

import android.content.Context;

/**
 * Stand-in for the Noah SDK's engine: the application context it was started with.
 */
public class AdEngine {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return context;
    }
}
