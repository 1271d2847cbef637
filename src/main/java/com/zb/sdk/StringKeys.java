package com.zb.sdk;

/**
 * Keys of the report and request maps; hidden like the SDK's other string tables (CryptoUtil3).
 */
public class StringKeys {
    public static final String idFileName = CryptoUtil3.decrypt("");
    public static final String idFileSuffix = CryptoUtil3.decrypt("");
    public static final String text05 = CryptoUtil3.decrypt("");
    public static final String text21 = CryptoUtil3.decrypt("");
    public static final String text26 = CryptoUtil3.decrypt("");
    public static final String text27 = CryptoUtil3.decrypt("");
    public static final String text28 = CryptoUtil3.decrypt("");
    public static final String text39 = CryptoUtil3.decrypt("");
    public static final String text40 = CryptoUtil3.decrypt("");
    public static final String text42 = CryptoUtil3.decrypt("");
    public static final String text43 = CryptoUtil3.decrypt("");
    public static final String text44 = CryptoUtil3.decrypt("");
    public static final String text45 = CryptoUtil3.decrypt("");
    public static final String text46 = CryptoUtil3.decrypt("");
    public static final String text47 = CryptoUtil3.decrypt("");
    public static final String text48 = CryptoUtil3.decrypt("");
    public static final String text49 = CryptoUtil3.decrypt("");
    public static final String text50 = CryptoUtil3.decrypt("");
    public static final String text51 = CryptoUtil3.decrypt("");
    public static final String text52 = CryptoUtil3.decrypt("");
    public static final String text53 = CryptoUtil3.decrypt("");
    public static final String text54 = CryptoUtil3.decrypt("");
    public static final String text55 = CryptoUtil3.decrypt("");
    public static final String text56 = CryptoUtil3.decrypt("");
    public static final String text57 = CryptoUtil3.decrypt("");
    public static final String text58 = CryptoUtil3.decrypt("");
    public static final String text59 = CryptoUtil3.decrypt("");
    public static final String text60 = CryptoUtil3.decrypt("");
    public static final String text61 = CryptoUtil3.decrypt("");
    public static final String text63 = CryptoUtil3.decrypt("");
}
