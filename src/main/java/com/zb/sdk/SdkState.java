package com.zb.sdk;

/**
 * The task list that ConfigLoader built last, and when it last asked the server for it.
 */
public class SdkState {
    public static String cachedTaskJson;
    public static long lastRefreshTime;
}
