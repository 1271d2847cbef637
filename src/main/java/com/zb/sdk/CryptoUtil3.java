/*
 * Decrypts Base64 text with AES in CBC mode with PKCS5 padding and returns the plaintext as a
 * UTF-8 string. The Base64 key and the Base64 ciphertext are each decoded without line wrapping.
 * The decoded bytes then go to a cipher built for the requested mode.
 */
package com.zb.sdk;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil3 {
    public static String DEFAULT_KEY = "MzU5MTMxNzUyMjE3NjY3OA==";

    /**
     * This method is synchronized on the class, so concurrent calls with the default key run one
     * at a time. decryptWithIv itself is not synchronized.
     */
    public synchronized static String decrypt(String encryptedData) {
        return decryptWithIv(DEFAULT_KEY, encryptedData);
    }

    // 密钥同时作为 IV 使用
    public static String decryptWithIv(String keyBase64, String encryptedData) {
        byte[] decryptedBytes = AesCipher.decryptBytes(
                Base64Util.decodeBase64(keyBase64.getBytes()),
                Base64Util.decodeBase64(encryptedData.getBytes()));

        // When decryptBytes returns null after a cipher failure, this String constructor throws
        // NullPointerException instead of returning.
        return new String(decryptedBytes, Charset.forName("UTF-8"));
    }

    public static class Base64Util {

        /**
         * A null input gives null instead of an exception. Malformed Base64 still throws
         * IllegalArgumentException from android.util.Base64, and that happens outside the cipher's
         * catch.
         */
        public static byte[] decodeBase64(byte[] bytes) {
            if (bytes != null) {
                return Base64.decode(bytes, Base64.NO_WRAP);
            }
            return null;
        }
    }

    public static class AesCipher {
        public static byte[] decryptBytes(byte[] keyBytes, byte[] encryptedBytes) {
            return cryptBytes(Cipher.DECRYPT_MODE, keyBytes, encryptedBytes);
        }

        /**
         * Any exception from building or running the cipher, such as a bad key length or bad
         * padding, is swallowed and reported as a null result.
         */
        public static byte[] cryptBytes(int opmode, byte[] keyBytes, byte[] data) {
            try {
                Cipher cipher = createCipher(opmode, keyBytes);
                return cipher.doFinal(data);
            } catch (Exception e) {
                return null;
            }
        }

        public static Cipher createCipher(int opmode, byte[] keyBytes)
                throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException {

            // The IV is built from these same bytes, and CBC init rejects an IV that is not the
            // 16-byte AES block size, so only a 16-byte key works here.
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            IvParameterSpec ivSpec = new IvParameterSpec(keyBytes);

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(opmode, keySpec, ivSpec);

            return cipher;
        }
    }
}
