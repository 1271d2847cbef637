package com.talnobex;

import android.graphics.Bitmap;

import com.ixvovo.openadsdk.image.glide.load.DecodeFormat;

/**
 * Stand-in for a part of the image library the SDK shell carries under its own names: hands out transcoders (from a class to itself: the resource unchanged) and data providers (an
 * image source to a bitmap: the stream-then-descriptor bitmap decoder); null for other pairs.
 */
public class ImageEngine {
    public final BitmapPool bitmapPool = new BitmapPool();
    public DecodeFormat decodeFormat = DecodeFormat.PREFER_ARGB_8888;

    public <Z, R> ResourceTranscoder<Z, R> buildTranscoder(Class<Z> from, Class<R> to) {
        if (!from.equals(to)) {
            return null;
        }
        return new ResourceTranscoder<Z, R>() {
            @Override
            public Resource<R> transcode(Resource<Z> toTranscode) {
                return (Resource<R>) toTranscode;
            }

            @Override
            public String getId() {
                return "";
            }
        };
    }

    public <T, Z> DataLoadProvider<T, Z> buildDataProvider(Class<T> data, Class<Z> resource) {
        if (data != ReportKeys.class || resource != Bitmap.class) {
            return null;
        }
        FileResourceDecoder decoder = new ImageVideoBitmapDecoder(new StreamBitmapDecoder(bitmapPool, decodeFormat),
                new FileDescriptorBitmapDecoder(bitmapPool, decodeFormat));
        return () -> decoder;
    }
}
