package com.zb.sdk;

import android.content.Context;

import java.io.File;

/**
 * The folder the SDK downloads packages into (res/xml/zb_file_paths.xml shares it with the
 * installer).
 */
public class CacheDirs {

    public static File getCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "zb_download");
        dir.mkdirs();
        return dir;
    }
}
