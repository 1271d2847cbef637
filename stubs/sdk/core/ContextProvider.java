package sdk.core;

import android.content.Context;

/**
 * Stand-in for the FireFly SDK's context holder: the application context the SDK was started with.
 */
public class ContextProvider {
    private static final ContextProvider INSTANCE = new ContextProvider();
    private static Context context;

    public static ContextProvider getInstance() {
        return INSTANCE;
    }

    public static Context getContext() {
        return context;
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }
}
