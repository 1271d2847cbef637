/*
 * Reads a whole file from the app's assets into a String, returning null when it cannot be opened
 * or read.
 */
package com.zb.sdk;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetReader {
    public static String readAssetText(Context context, String fileName) {
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(fileName);
            // 获取assets目录下文件的InputStream
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            // Reads 8 KB chunks until read returns -1, holding the whole file in memory.
            while ((count = inputStream.read(buffer)) != -1) {
                output.write(buffer, 0, count);
            }
            // Uses the platform default charset for decoding.
            return new String(output.toByteArray());
        } catch (IOException e) {
            // 读取文件失败
            return null;
        } finally {
            // Closes the stream on both success and failure; close errors are ignored so they
            // cannot replace the result.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

}
