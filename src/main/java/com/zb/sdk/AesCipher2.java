/*
 * Converts strings to and from Base64 text around the native encrypt and decrypt calls. Any
 * Throwable in either direction returns an empty string.
 */
package com.zb.sdk;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class AesCipher2 {

    public static String decryptString(String str) {
        try {
            // trim removes characters up to U+0020 at both ends. That includes pad bytes 1 to 16
            // if they are still present after decryption, and also any whitespace at the ends of
            // the plain text.
            return new String(com.zb.sdk.plugin.NativeBridge.decrypt(Base64.decode(str, 0)), StandardCharsets.UTF_8).trim();
        } catch (Throwable e) {
            return "";
        }
    }

    public static String encryptString(String str) {
        try {
            byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
            int length = bytes.length;
            // Example: 20 bytes pad to 32, with 12 bytes of value 12. Exactly 16 bytes grow to 32,
            // with 16 bytes of value 16, so at least one pad byte is always added.
            if (length % 16 != 0) {
                length += 16 - (length % 16);
            } else {
                length += 16;
            }
            // Pad to a multiple of 16 bytes, each pad byte holding the pad length
            int padding = 16 - (bytes.length % 16);
            byte[] padded = new byte[length];
            for (int index = bytes.length; index < length; index++) {
                padded[index] = (byte) padding;
            }
            System.arraycopy(bytes, 0, padded, 0, bytes.length);
            byte[] encrypted = com.zb.sdk.plugin.NativeBridge.encrypt(padded);
            // Flag 0 makes Base64 insert line breaks, and they are stripped so the result is one
            // line.
            return Base64.encodeToString(encrypted, 0).replaceAll("\n", "");
        } catch (Throwable e) {
            return "";
        }
    }
}
