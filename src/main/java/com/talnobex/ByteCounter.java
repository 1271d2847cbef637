package com.talnobex;

import java.util.ArrayDeque;
import java.util.Queue;

public final class ByteCounter {
    /**
     * An empty queue with room for size elements before it grows.
     */
    public static <T> Queue<T> createQueue(int size) {
        return new ArrayDeque<T>(Math.max(size, 1));
    }
}
