package com.talnobex;

/**
 * Stand-in for a part of the image library the SDK shell carries under its own names: where decoders would reuse bitmaps (this one keeps none; decoders allocate).
 */
public class BitmapPool {
}
