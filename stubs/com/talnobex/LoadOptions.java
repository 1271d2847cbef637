package com.talnobex;

import com.ixvovo.openadsdk.image.glide.load.DecodeFormat;

/**
 * Stand-in for a part of the image library the SDK shell carries under its own names: the bitmap pool and decode format a request builder was made with.
 */
public class LoadOptions {
    public BitmapPool bitmapPool;
    public DecodeFormat decodeFormat;

    public LoadOptions(BitmapPool bitmapPool, DecodeFormat decodeFormat) {
        this.bitmapPool = bitmapPool;
        this.decodeFormat = decodeFormat;
    }
}
