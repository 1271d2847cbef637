package com.sw.core.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class EncryptUtils {

    /** MD5 摘要，小写十六进制；null 按 "" 处理 */
    public static String encrypt(String data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((data == null ? "" : data).getBytes(StandardCharsets.UTF_8));
            return toHex(digest);
        } catch (Exception e) {
            return "";
        }
    }

    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b & 0xFF));
        return sb.toString();
    }
}
