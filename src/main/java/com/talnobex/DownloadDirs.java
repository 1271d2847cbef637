package com.talnobex;

import java.io.File;

/**
 * Where the SDK shell keeps downloaded APKs: the application's external "download" folder, else its
 * files folder.
 */
public final class DownloadDirs {
    private DownloadDirs() {
    }

    public static String getDownloadDir() {
        File dir = AdSdkContext.getApplication().getExternalFilesDir("download");
        if (dir == null) {
            dir = new File(AdSdkContext.getApplication().getFilesDir(), "download");
        }
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
