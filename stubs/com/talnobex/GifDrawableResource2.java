package com.talnobex;

/**
 * Stand-in for a part of the image library the SDK shell carries under its own names: a bitmap drawable resource; its recycling hands nothing back (the pool keeps none).
 */
public final class GifDrawableResource2 extends ResourceWrapper<GlideBitmapDrawable> {
    public final BitmapPool pool;

    public GifDrawableResource2(GlideBitmapDrawable drawable, BitmapPool pool) {
        super(drawable);
        this.pool = pool;
    }

    @Override
    public int getSize() {
        return ByteCounter.sizeOf(resource.getBitmap());
    }

    @Override
    public void recycle() {
    }
}
