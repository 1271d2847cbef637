package com.zb.sdk;

/**
 * The SDK's log switch; off unless a debug build sets it.
 */
public class LogConfig {
    public static boolean debug;
}
