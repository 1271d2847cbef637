package com.zb.sdk;

/**
 * Texts shown to the user; hidden like the SDK's other string tables (CryptoUtil3).
 */
public class SdkStrings {
    public static String getMessage() {
        return CryptoUtil3.decrypt("");
    }
}
