package com.cat.sdk;

/** What the app gives SadManager to start the ad SDK: its app key and whether to log. */
public class ADMConfig {
    private final String appKey;
    private final boolean debug;

    public ADMConfig(String appKey, boolean debug) {
        this.appKey = appKey;
        this.debug = debug;
    }

    public String getAppKey() {
        return appKey;
    }

    public boolean isDebug() {
        return debug;
    }
}
