/*
 * Picks the folder for downloaded files: the external cache directory, or the internal cache
 * directory when the external one is unavailable.
 */
package com.sw.swzs.filedownload;

import android.content.Context;

import com.sw.swzs.StringFog;

import java.io.File;

import sj.mblog.Logx;

public class FileUtils {
    public static File getDownloadDir(Context context) {

        File parentFile = context.getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is unavailable, hence the fallback;
        // either choice is logged.
        if (parentFile == null) {
            Logx.logInfo(StringFog.decode("", ""), context.getCacheDir());
            return context.getCacheDir();
        } else {
            Logx.logInfo(StringFog.decode("", ""), parentFile);
            return parentFile;
        }

    }
}
