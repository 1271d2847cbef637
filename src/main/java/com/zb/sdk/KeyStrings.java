/*
 * Both constants are decrypted by CryptoUtil3 once, when the interface is first initialized.
 */
package com.zb.sdk;

public interface KeyStrings {
    public static final String firstKey = CryptoUtil3.decrypt("");
    public static final String secondKey = CryptoUtil3.decrypt("");
}
