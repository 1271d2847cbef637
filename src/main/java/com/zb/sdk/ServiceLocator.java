package com.zb.sdk;

/**
 * Holds the drama home's listener for the theater page's tab changes.
 */
public class ServiceLocator {

    public static volatile IntProgressCallback progressCallback;

    public static void setProgressCallback(IntProgressCallback callback) {
        progressCallback = callback;
    }

    public static IntProgressCallback get() {
        return progressCallback;
    }
}
