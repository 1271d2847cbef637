package com.talnobex;

import java.io.OutputStream;

/**
 * Writes data to a stream (to a cache file); the id names the encoding.
 */
public interface Encoder<T> {
    String getId();

    boolean encode(T data, OutputStream outputStream);
}
