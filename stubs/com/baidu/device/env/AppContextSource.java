package com.baidu.device.env;

import android.content.Context;

/**
 * Stand-in for the device SDK's context source: the application context it was given.
 */
public class AppContextSource {
    private final Context context;

    public AppContextSource(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
