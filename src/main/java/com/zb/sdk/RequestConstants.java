package com.zb.sdk;

/**
 * Request paths; hidden like the SDK's other string tables (CryptoUtil3).
 */
public class RequestConstants {
    public static final String APP_LIST = CryptoUtil3.decrypt("");
    public static final String APP_TYPES = CryptoUtil3.decrypt("");
}
