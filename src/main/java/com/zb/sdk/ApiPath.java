package com.zb.sdk;

/**
 * Request paths; hidden like the SDK's other string tables (CryptoUtil3).
 */
public class ApiPath {
    public static final String AD_ID = CryptoUtil3.decrypt("");
    public static final String APP_TYPE = CryptoUtil3.decrypt("");
    public static final String DATA = CryptoUtil3.decrypt("");
    public static final String MUSIC_LIST = CryptoUtil3.decrypt("");
    public static final String dataPath = CryptoUtil3.decrypt("");
    public static final String rewardPath = CryptoUtil3.decrypt("");
}
