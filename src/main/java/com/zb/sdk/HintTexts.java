package com.zb.sdk;

/**
 * Texts shown to the user; hidden like the SDK's other string tables (CryptoUtil3).
 */
public class HintTexts {
    public static String getFastClickHint() {
        return CryptoUtil3.decrypt("");
    }
}
