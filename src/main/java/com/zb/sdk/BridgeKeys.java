package com.zb.sdk;

/**
 * Parameter keys of the JS bridge's commands; hidden like the SDK's other string tables (CryptoUtil3).
 */
public class BridgeKeys {
    public static final String TOKEN = CryptoUtil3.decrypt("");
    public static final String UID = CryptoUtil3.decrypt("");
    public static final String PAYLOAD = CryptoUtil3.decrypt("");
    public static final String TIMESTAMP = CryptoUtil3.decrypt("");
    public static final String SIGN = CryptoUtil3.decrypt("");
}
