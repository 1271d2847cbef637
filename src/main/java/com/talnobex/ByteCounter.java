package com.talnobex;

import android.graphics.Bitmap;

import java.util.ArrayDeque;
import java.util.Queue;

public final class ByteCounter {
    /**
     * An empty queue with room for size elements before it grows.
     */
    public static <T> Queue<T> createQueue(int size) {
        return new ArrayDeque<T>(Math.max(size, 1));
    }

    /**
     * The bytes a bitmap holds, 0 for none.
     */
    public static int sizeOf(Bitmap bitmap) {
        return bitmap == null ? 0 : bitmap.getAllocationByteCount();
    }
}
