/*
 * Serves an in-memory byte array to the image loader as a stream under the given id; nothing is
 * held open, so cancel and cleanup do nothing.
 */
package com.talnobex;

import com.ixvovo.openadsdk.image.glide.Priority;

import java.io.ByteArrayInputStream;

public final class ByteArrayDataFetcher implements DataFetcher {
    public final byte[] data;
    public final String id;

    public ByteArrayDataFetcher(byte[] data, String id) {
        this.data = data;
        this.id = id;
    }

    @Override
    public final void cancel() { }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final Object loadData(Priority priority) {
        // Each call wraps the same array in a fresh stream without copying it.
        return new ByteArrayInputStream(data);
    }

    @Override
    public final void cleanup() { }
}
