package com.sw.core.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public final class FileUtils {

    public static String readText(String path) {
        return path == null ? null : FileIOUtils.readFileToString(new File(path));
    }

    /** 文件的 MD5（小写十六进制），读不出时为 "" */
    public static String getFileMd5(String path) {
        if (path == null) return "";
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) md.update(buf, 0, len);
            return EncryptUtils.toHex(md.digest());
        } catch (Exception e) {
            return "";
        }
    }
}
