package com.zb.sdk;

/**
 * Request path of the simple task; hidden like the SDK's other string tables (CryptoUtil3).
 */
public class GlobalConstants2 {
    public static final String simpleTaskAdName = CryptoUtil3.decrypt("");
}
