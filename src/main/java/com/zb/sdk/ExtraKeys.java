package com.zb.sdk;

/**
 * Keys of ZbConfig.extra; hidden like the SDK's other string tables (CryptoUtil3).
 */
public class ExtraKeys {
    public static final String DISABLE_ADS = CryptoUtil3.decrypt("");
    public static final String EXTRA_STRING = CryptoUtil3.decrypt("");
    public static final String extraBoolean = CryptoUtil3.decrypt("");
    public static final String extraIntC = CryptoUtil3.decrypt("");
    public static final String extraIntOrOne = CryptoUtil3.decrypt("");
    public static final String extraKeyD = CryptoUtil3.decrypt("");
    public static final String extraKeyE = CryptoUtil3.decrypt("");
}
