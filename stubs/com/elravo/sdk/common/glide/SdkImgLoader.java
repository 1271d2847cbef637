package com.elravo.sdk.common.glide;

import com.elravo.sdk.business.engine.AdEngine;

import java.io.File;

/**
 * Stand-in for the Noah SDK's image cache: where the file of a downloaded URL is kept.
 */
public final class SdkImgLoader {
    private SdkImgLoader() {
    }

    public static String getLocalPathFromUri(String url) {
        File dir = new File(AdEngine.getApplicationContext().getCacheDir(), "noah_img");
        return new File(dir, Integer.toHexString(String.valueOf(url).hashCode())).getAbsolutePath();
    }
}
