/*
 * Computes the MD5 digest of a byte array and renders it as 32 lowercase hex characters.
 */
package ca.da.ca.ja;

import java.security.MessageDigest;

/**
 * 生成MD5
 *
 */
public class HashUtils {
    public static final char[] HEX_DIGITS =
            new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Returns null instead of throwing for null or empty input, and when the digest cannot be
     * computed.
     */
    public static String md5Hex(byte[] buffer) {
        try {
            if (buffer == null || buffer.length == 0) {
                return null;
            }
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(buffer);
            return bytesToHex(digest.digest());
        } catch (Exception ignored) {
        }
        return null;
    }

    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException("bytes is null");
        }
        int length = bytes.length;
        if (length > bytes.length) {
            throw new IndexOutOfBoundsException();
        }
        char[] digits = HEX_DIGITS;
        int pos = 0;
        // Each byte becomes two chars, so a 16-byte MD5 digest yields 32 chars.
        char[] buf = new char[length * 2];
        for (int i = 0; i < length; i++) {
            byte n = bytes[i];
            // Masking with 255 turns the signed byte into 0..255 before shifting. For example,
            // byte -1 (0xFF) gives high nibble 15 and low nibble 15, i.e. "ff"; without the mask a
            // negative byte would give a negative index.
            buf[pos++] = digits[(n & 255) >> 4];
            buf[pos++] = digits[n & 15];
        }
        return new String(buf, 0, buf.length);
    }
}
