/*
 * Static helpers turn bytes into text, one formatted piece per byte or Base64, and test strings
 * for characters above 127.
 */
package app.cert.parse;

import android.util.Base64;

import text.codec.StringFogDecoder;

/**
 * 字节编码
 */
public class ByteEncodings {
    /**
     * 转为16进制
     **/
    public static String toHex(byte[] values) {
        // Capacity assumes two characters per byte; the builder still grows if a piece is longer.
        StringBuilder sb = new StringBuilder(values.length * 2);
        for (byte b : values) {
            sb.append(String.format(StringFogDecoder.decode(new byte[]{}, new byte[]{}), b));
        }
        return sb.toString();
    }

    /**
     * 转为Base64
     **/
    public static String toBase64(byte[] data) {
        return Base64.encodeToString(data, Base64.DEFAULT);
    }

    /**
     * 是否为简单字符串
     **/
    public static boolean isAscii(String str) {
        for (int i = 0, l = str.length(); i < l; i++) {
            // The first char above 127 returns false; an empty string returns true.
            if (str.charAt(i) > 127) {
                return false;
            }
        }
        return true;
    }
}
