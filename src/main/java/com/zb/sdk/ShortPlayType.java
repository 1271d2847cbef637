package com.zb.sdk;

/**
 * Request path of the short-play progress; hidden like the SDK's other string tables (CryptoUtil3).
 */
public class ShortPlayType {
    public static final String adName = CryptoUtil3.decrypt("");
}
