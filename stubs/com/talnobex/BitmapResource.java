package com.talnobex;

import android.graphics.Bitmap;

/**
 * Stand-in for a part of the image library the SDK shell carries under its own names: a decoded bitmap.
 */
public final class BitmapResource extends ResourceWrapper<Bitmap> {
    public BitmapResource(Bitmap bitmap) {
        super(bitmap);
    }

    @Override
    public int getSize() {
        return ByteCounter.sizeOf(resource);
    }

    @Override
    public void recycle() {
        resource.recycle();
    }
}
