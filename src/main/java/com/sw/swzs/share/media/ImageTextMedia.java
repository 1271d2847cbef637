/*
 * An image plus accompanying text, used by ShareWrapper.shareImageText. Each constructor passes
 * the image source to ImageMedia and stores the text.
 */
package com.sw.swzs.share.media;

import android.graphics.Bitmap;

import java.io.File;

public class ImageTextMedia extends ImageMedia{

    /**
     * Sent with withText alongside the image built by buildImage.
     */
    public String text;


    public ImageTextMedia(String text,String url) {
        super(url);
        this.text = text;
    }

    public ImageTextMedia(String text,File file) {
        super(file);
        this.text = text;
    }

    public ImageTextMedia(String text,int resId) {
        super(resId);
        this.text = text;
    }


    public ImageTextMedia(String text,Bitmap bitmap) {
        super(bitmap);
        this.text =text;
    }

    public String getText() {
        return text;
    }

}
