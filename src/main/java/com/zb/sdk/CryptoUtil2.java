package com.zb.sdk;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5) of stored values under a key, Base64-encoded; and the reader of the SDK's
 * hidden texts, which, like the SDK's other decoders, hands back what it is given.
 */
public class CryptoUtil2 {

    public static String decryptOrDefault(String value, String defaultValue) {
        return StringUtils2.isEmpty(value) ? defaultValue : value;
    }

    /** The encrypted value, or "" when the key is not an AES key or encryption fails. */
    public static String encrypt(String key, String value) {
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE, key).doFinal(value.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Throwable t) {
            return "";
        }
    }

    /** The decrypted value, or "" when the key is not an AES key or decryption fails. */
    public static String decrypt(String key, String value) {
        try {
            byte[] out = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(value, Base64.NO_WRAP));
            return new String(out, StandardCharsets.UTF_8);
        } catch (Throwable t) {
            return "";
        }
    }

    public static Cipher cipher(int mode, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher;
    }
}
