package com.talnobex;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ixvovo.openadsdk.image.glide.load.DecodeFormat;

import java.io.InputStream;

/**
 * Stand-in for a part of the image library the SDK shell carries under its own names: decodes a stream into a bitmap in the decode format; null when it is no image.
 */
public final class StreamBitmapDecoder implements FileResourceDecoder<InputStream, Bitmap> {
    public final BitmapPool pool;
    public final DecodeFormat format;

    public StreamBitmapDecoder(BitmapPool pool, DecodeFormat format) {
        this.pool = pool;
        this.format = format;
    }

    @Override
    public Resource<Bitmap> decode(InputStream source, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = format == null ? Bitmap.Config.ARGB_8888 : format.config;
        Bitmap bitmap = BitmapFactory.decodeStream(source, null, options);
        return bitmap == null ? null : new BitmapResource(bitmap);
    }

    @Override
    public String getId() {
        return "StreamBitmapDecoder";
    }
}
