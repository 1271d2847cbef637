/*
 * Holds eight string keys, each computed once by CryptoUtil3.decrypt when the interface is first
 * initialised.
 */
package com.zb.sdk;

public interface StringConstants {
    /**
     * An exception thrown here during initialisation surfaces as an ExceptionInInitializerError at
     * first use of the interface.
     */
    public static final String AMOUNT_KEY = CryptoUtil3.decrypt("");
    public static final String BALANCE_KEY = CryptoUtil3.decrypt("");
    public static final String TIME_KEY = CryptoUtil3.decrypt("");
    public static final String ID_KEY = CryptoUtil3.decrypt("");
    public static final String SIGN_KEY = CryptoUtil3.decrypt("");
    public static final String TYPE_KEY = CryptoUtil3.decrypt("");
    public static final String NAME_KEY = CryptoUtil3.decrypt("");
    public static final String VERSION_KEY = CryptoUtil3.decrypt("");
}
