package com.zb.sdk;

/**
 * Request paths and names; hidden like the SDK's other string tables (CryptoUtil3).
 */
public class StringConstants2 {
    public static final String SIGN_INFO_API = CryptoUtil3.decrypt("");
    public static final String appTypesName = CryptoUtil3.decrypt("");
    public static final String callbackPath = CryptoUtil3.decrypt("");
    public static final String channelConfigPath = CryptoUtil3.decrypt("");
    public static final String configPath = CryptoUtil3.decrypt("");
    public static final String constC = CryptoUtil3.decrypt("");
    public static final String constF = CryptoUtil3.decrypt("");
    public static final String constUpperA = CryptoUtil3.decrypt("");
    public static final String constUpperB = CryptoUtil3.decrypt("");
    public static final String constUpperJ = CryptoUtil3.decrypt("");
    public static final String constUpperL = CryptoUtil3.decrypt("");
    public static final String constUpperO = CryptoUtil3.decrypt("");
    public static final String constW = CryptoUtil3.decrypt("");
    public static final String defaultRequestName = CryptoUtil3.decrypt("");
    public static final String entityListPath = CryptoUtil3.decrypt("");
    public static final String orderPath = CryptoUtil3.decrypt("");
    public static final String popTypeAdName = CryptoUtil3.decrypt("");
    public static final String taskDataAdName = CryptoUtil3.decrypt("");
    public static final String taskInfoName = CryptoUtil3.decrypt("");
    public static final String textRequestKey = CryptoUtil3.decrypt("");
    public static final String textTaskName = CryptoUtil3.decrypt("");
    public static final String userInfoPath = CryptoUtil3.decrypt("");
}
