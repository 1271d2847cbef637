package com.zb.sdk;

/**
 * Request header names; hidden like the SDK's other string tables (CryptoUtil3).
 */
public class StringKeys2 {
    public static final String primaryKey = CryptoUtil3.decrypt("");
    public static final String secondaryKey = CryptoUtil3.decrypt("");
    public static final String tertiaryKey = CryptoUtil3.decrypt("");
}
