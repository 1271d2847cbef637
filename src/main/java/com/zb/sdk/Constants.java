package com.zb.sdk;

/**
 * Toast texts; hidden like the SDK's other string tables (CryptoUtil3).
 */
public class Constants {
    public static final String activityFinishedTip = CryptoUtil3.decrypt("");
    public static final String loadFailTip = CryptoUtil3.decrypt("");
    public static final String noActivityTip = CryptoUtil3.decrypt("");
    public static final String noVideoCodeTip = CryptoUtil3.decrypt("");
    public static final String rewardFailTip = CryptoUtil3.decrypt("");
    public static final String sdkNotReadyTip = CryptoUtil3.decrypt("");
    public static final String showUnavailableTip = CryptoUtil3.decrypt("");
    public static final String stringConstant1 = CryptoUtil3.decrypt("");
    public static final String stringConstant2 = CryptoUtil3.decrypt("");
    public static final String stringConstant3 = CryptoUtil3.decrypt("");
}
