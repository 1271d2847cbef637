/*
 * Holds one image source for ShareWrapper.buildImage. Each constructor sets just one source and
 * leaves the others at null or 0.
 */
package com.sw.swzs.share.media;

import android.graphics.Bitmap;

import java.io.File;

public class ImageMedia {
    public String url;
    /**
     * 0 means no resource; buildImage skips it.
     */
    public int resId;
    public File file;
    public Bitmap bitmap;

    public ImageMedia(String url) {
        this.url = url;
    }


    public ImageMedia(File file) {
        this.file = file;
    }

    public ImageMedia(int resId) {
        this.resId = resId;
    }


    public ImageMedia(Bitmap bitmap) {
        this.bitmap = bitmap;
    }


    public Bitmap getBitmap() {
        return bitmap;
    }

    public File getFile() {
        return file;
    }

    public String getUrl() {
        return url;
    }

    public int getResId() {
        return resId;
    }
}
