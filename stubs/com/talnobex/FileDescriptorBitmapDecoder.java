package com.talnobex;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import com.ixvovo.openadsdk.image.glide.load.DecodeFormat;

/**
 * Stand-in for a part of the image library the SDK shell carries under its own names: decodes an image file descriptor into a bitmap in the decode format; null when it is no image.
 */
public final class FileDescriptorBitmapDecoder implements FileResourceDecoder<ParcelFileDescriptor, Bitmap> {
    public final BitmapPool pool;
    public final DecodeFormat format;

    public FileDescriptorBitmapDecoder(BitmapPool pool, DecodeFormat format) {
        this.pool = pool;
        this.format = format;
    }

    @Override
    public Resource<Bitmap> decode(ParcelFileDescriptor source, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = format == null ? Bitmap.Config.ARGB_8888 : format.config;
        Bitmap bitmap = BitmapFactory.decodeFileDescriptor(source.getFileDescriptor(), null, options);
        return bitmap == null ? null : new BitmapResource(bitmap);
    }

    @Override
    public String getId() {
        return "FileDescriptorBitmapDecoder";
    }
}
