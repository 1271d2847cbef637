/*
 * Encrypts and decrypts strings with a JCE cipher whose transformation, algorithm name, key and IV
 * all come from JsonKeys, and ciphertext travels as Base64 without line wraps. The two
 * one-argument methods supply the JsonKeys key and IV and go through the Safe wrappers, which
 * return "" for empty input before reaching the Aes methods. A missing key or IV, a decoding error
 * or any cipher exception also yields "" instead of throwing, so callers cannot tell a failure
 * from an empty result.
 */
package com.zb.sdk;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    /**
     * The parameter holds Base64 ciphertext despite its name; the result is the trimmed UTF-8
     * plaintext or "".
     */
    public static String decrypt(String key) {
        return decryptSafe(key, JsonKeys.secretKey(), JsonKeys.ivKey());
    }

    public static String encrypt(String content) {
        return AesCipher.encryptSafe(content, JsonKeys.secretKey(), JsonKeys.ivKey());
    }


    public static String decryptAes(String content, String secretKey, String iv) {
        try {
            String exp = "";
            if (StringUtils2.isEmpty(secretKey) || StringUtils2.isEmpty(iv)) {
                return exp;
            }

            // Decoding happens inside the try, so malformed Base64 lands in the catch and the
            // method returns "".
            byte[] keys = Base64.decode(content.getBytes(), Base64.NO_WRAP);

            String transformation = JsonKeys.transformation();

            Cipher cipher = Cipher.getInstance(transformation);
            // Key and IV bytes come from getBytes() in the platform default charset, and their
            // lengths must suit the configured algorithm; otherwise init throws and "" is
            // returned.
            SecretKeySpec keyspec = new SecretKeySpec(secretKey.getBytes(), JsonKeys.algorithm());
            IvParameterSpec ivspec = new IvParameterSpec(iv.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, keyspec, ivspec);
            byte[] decrypted = cipher.doFinal(keys);
            // trim() strips the zero bytes that encryptAes appends as padding, but also any
            // leading or trailing whitespace that was part of the plaintext.
            return new String(decrypted, StandardCharsets.UTF_8).trim();
        } catch (Exception e) {

        }
        return "";
    }

    public static String encryptAes(String content, String secretKey, String iv) {
        try {
            String exp = "";
            if (StringUtils2.isEmpty(secretKey) || StringUtils2.isEmpty(iv)) {
                return exp;
            }

            String transformation = JsonKeys.transformation();
            Cipher cipher = Cipher.getInstance(transformation);
            int blockSize = cipher.getBlockSize();
            byte[] dataBytes = content.getBytes(StandardCharsets.UTF_8);
            int plaintextLength = dataBytes.length;
            // Rounds the length up to the next multiple of the block size, e.g. 20 bytes with a
            // 16-byte block become 32, while an exact multiple such as 32 stays 32.
            if (plaintextLength % blockSize != 0) {
                plaintextLength = plaintextLength + (blockSize - (plaintextLength % blockSize));
            }

            // A new Java array is zero-filled, so every byte after the copied content is a zero
            // pad byte.
            byte[] plaintext = new byte[plaintextLength];
            System.arraycopy(dataBytes, 0, plaintext, 0, dataBytes.length);

            SecretKeySpec keyspec = new SecretKeySpec(secretKey.getBytes(), JsonKeys.algorithm());

            IvParameterSpec ivspec = new IvParameterSpec(iv.getBytes());

            cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);
            byte[] encrypted = cipher.doFinal(plaintext);
            String encoded = Base64.encodeToString(encrypted, Base64.NO_WRAP).trim();
            return encoded;
        } catch (Exception e) {
        }

        return "";
    }

    public static String decryptSafe(String str, String secretKey, String iv) {
        if (StringUtils2.isEmpty(str)) {
            return "";
        }
        return decryptAes(str, secretKey, iv);
    }

    public static String encryptSafe(String source, String secretKey, String iv) {
        if (StringUtils2.isEmpty(source)) {
            return "";
        }
        return encryptAes(source, secretKey, iv);
    }


}
