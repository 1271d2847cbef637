package com.zb.sdk;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * A fetched resource: whether it came, its content type, the error text when it did not, and its
 * body.
 */
public interface ReadableResource extends Closeable {
    boolean isReady();

    String getName();

    String getPath();

    InputStream openStream() throws IOException;

    @Override
    void close();
}
