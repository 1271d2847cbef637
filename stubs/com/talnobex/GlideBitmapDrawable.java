package com.talnobex;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * Stand-in for a part of the image library the SDK shell carries under its own names: a bitmap drawable of a decoded bitmap.
 */
public class GlideBitmapDrawable extends BitmapDrawable {
    public GlideBitmapDrawable(Resources resources, Bitmap bitmap) {
        super(resources, bitmap);
    }
}
