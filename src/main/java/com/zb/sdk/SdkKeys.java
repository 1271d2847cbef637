/*
 * Two constants computed by CryptoUtil3.decrypt when the interface is first initialized.
 */
package com.zb.sdk;

public interface SdkKeys {

    String primaryToken = CryptoUtil3.decrypt("");
    String secondaryToken = CryptoUtil3.decrypt("");

}
