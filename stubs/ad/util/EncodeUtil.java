package ad.util;

import java.security.MessageDigest;

/**
 * Stand-in for the FireFly SDK's id encoding: the MD5 of the bytes in lower-case hex ("" when
 * there are none).
 */
public class EncodeUtil {
    public static String encode(byte[] data) {
        if (data == null || data.length == 0) {
            return "";
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
