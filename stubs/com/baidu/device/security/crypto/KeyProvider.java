package com.baidu.device.security.crypto;

import com.baidu.device.AppInfoProvider;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the device SDK's key: the MD5 of the API key the app set (16 bytes, an AES-128 key).
 */
public class KeyProvider {
    public static byte[] getKey() throws NoSuchAlgorithmException {
        String apiKey = AppInfoProvider.apiKey;
        return MessageDigest.getInstance("MD5").digest((apiKey == null ? "" : apiKey).getBytes());
    }
}
