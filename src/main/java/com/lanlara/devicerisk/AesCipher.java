package com.lanlara.devicerisk;

/**
 * The YdAd SDK's AES text cipher: the same cipher as the risk SDK's.
 */
public class AesCipher extends app.io.AesCipher {
}
