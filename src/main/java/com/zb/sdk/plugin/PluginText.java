/*
 * Holds one string, computed once at class load by CryptoUtil3.decrypt.
 */
package com.zb.sdk.plugin;

import com.zb.sdk.CryptoUtil3;

public class PluginText {
    public static String text = CryptoUtil3.decrypt("");
}
