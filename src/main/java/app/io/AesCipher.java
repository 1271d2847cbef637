package app.io;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES text encryption of the risk and YdAd SDKs: UTF-8 text, the key's UTF-8 bytes (16, 24 or 32 of
 * them), PKCS5 padding, Base64 without line breaks. A key of another length throws IllegalStateException.
 */
public class AesCipher {

    public static String encrypt(String text, String key) {
        byte[] data = crypt(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8), key);
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static String decrypt(String base64, String key) {
        return new String(crypt(Cipher.DECRYPT_MODE, Base64.decode(base64, Base64.NO_WRAP), key), StandardCharsets.UTF_8);
    }

    private static byte[] crypt(int mode, byte[] data, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalStateException("AES failed", e);
        }
    }
}
