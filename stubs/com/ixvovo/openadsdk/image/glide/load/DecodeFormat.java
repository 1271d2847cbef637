package com.ixvovo.openadsdk.image.glide.load;

import android.graphics.Bitmap;

/**
 * Stand-in for a part of the image library the SDK shell carries under its own names: the bitmap configuration decoders produce.
 */
public enum DecodeFormat {
    PREFER_ARGB_8888(Bitmap.Config.ARGB_8888), PREFER_RGB_565(Bitmap.Config.RGB_565);

    public final Bitmap.Config config;

    DecodeFormat(Bitmap.Config config) {
        this.config = config;
    }
}
