/*
 * A shared do-nothing Encoder with an empty id that writes nothing and reports every encode as
 * failed.
 */
package com.talnobex;

import java.io.OutputStream;

public final class EmptyEncoder<T> implements Encoder<T> {
    public static final EmptyEncoder<?> INSTANCE = new EmptyEncoder<>();
    
    public static <T> Encoder<T> emptyEncoder() {
        return (Encoder<T>) INSTANCE;
    }
    
    @Override
    public final String getId() {
        return "";
    }

    @Override
    public final boolean encode(T data, OutputStream outputStream) {
        return false;
    }
}
