package com.zb.sdk;

import android.graphics.Bitmap;

/**
 * Receives an image once it is loaded, on the main thread.
 */
public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
