package com.zb.sdk;

/**
 * Texts shown to the user; hidden like the SDK's other string tables (CryptoUtil3).
 */
public class StringTable {
    public static String getCachedB() {
        return CryptoUtil3.decrypt("");
    }

    public static String getCachedF() {
        return CryptoUtil3.decrypt("");
    }

    public static String getCachedI() {
        return CryptoUtil3.decrypt("");
    }

    public static String getCachedN() {
        return CryptoUtil3.decrypt("");
    }

    public static String getClaimFailText() {
        return CryptoUtil3.decrypt("");
    }

    public static String getClickTooFastText() {
        return CryptoUtil3.decrypt("");
    }

    public static String getClickTooFastTip() {
        return CryptoUtil3.decrypt("");
    }

    public static String getLoadFailedText() {
        return CryptoUtil3.decrypt("");
    }

    public static String getLoadFailedTip() {
        return CryptoUtil3.decrypt("");
    }

    public static String getNoRewardText() {
        return CryptoUtil3.decrypt("");
    }

    public static String getRapidClickHint() {
        return CryptoUtil3.decrypt("");
    }

    public static String getRapidClickMessage() {
        return CryptoUtil3.decrypt("");
    }

    public static String getRapidClickTip() {
        return CryptoUtil3.decrypt("");
    }

    public static String getRequestFailedText() {
        return CryptoUtil3.decrypt("");
    }

    public static String getRewardNotEarnedTip() {
        return CryptoUtil3.decrypt("");
    }

    public static String getRewardRequestFailedTip() {
        return CryptoUtil3.decrypt("");
    }

    public static String getRewardUnfinishedText() {
        return CryptoUtil3.decrypt("");
    }

    public static String getSourceValueE() {
        return CryptoUtil3.decrypt("");
    }

    public static String getTooFastClickTip() {
        return CryptoUtil3.decrypt("");
    }

    public static String getUnavailableHint() {
        return CryptoUtil3.decrypt("");
    }

    public static String getUnavailableMessage() {
        return CryptoUtil3.decrypt("");
    }

    public static String getUnavailableText() {
        return CryptoUtil3.decrypt("");
    }

    public static String getUnavailableTip() {
        return CryptoUtil3.decrypt("");
    }

    public static String rewardFailedText() {
        return CryptoUtil3.decrypt("");
    }

    public static String rewardNotEarnedText() {
        return CryptoUtil3.decrypt("");
    }
}
