package com.sw.core.utils;

import com.sw.lib.xutil.file.CloseUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class FileIOUtils {

    public static boolean createParent(File file) {
        File parent = file.getParentFile();
        return parent == null || parent.isDirectory() || parent.mkdirs();
    }

    /** 覆盖写入；失败返回 false */
    public static boolean writeFileFromString(File file, String content) {
        if (file == null || content == null || !createParent(file)) return false;
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** 写完后关闭输入流 */
    public static boolean writeFileFromStream(String path, InputStream in) {
        File file = new File(path);
        OutputStream out = null;
        try {
            if (!createParent(file)) return false;
            out = new FileOutputStream(file);
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) out.write(buf, 0, len);
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            CloseUtils.close(in, out);
        }
    }

    /** 不存在或读取失败时为 null */
    public static String readFileToString(File file) {
        if (file == null || !file.isFile()) return null;
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) out.write(buf, 0, len);
            return out.toString("UTF-8");
        } catch (Exception e) {
            return null;
        }
    }
}
