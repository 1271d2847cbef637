package com.zb.sdk;

/**
 * Request path of the reward ad; hidden like the SDK's other string tables (CryptoUtil3).
 */
public class MrKeys {
    public static final String keySeven = CryptoUtil3.decrypt("");
}
