package com.zb.sdk;

/**
 * Texts shown to the user; hidden like the SDK's other string tables (CryptoUtil3).
 */
public class TipMessages {
    public static String unavailableTip() {
        return CryptoUtil3.decrypt("");
    }

    public static String rewardNotGrantedTip() {
        return CryptoUtil3.decrypt("");
    }

    public static String rapidClickTip() {
        return CryptoUtil3.decrypt("");
    }

    public static String noAdTip() {
        return CryptoUtil3.decrypt("");
    }

    public static String repeatClickTip() {
        return CryptoUtil3.decrypt("");
    }
}
