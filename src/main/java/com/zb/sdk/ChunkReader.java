/*
 * Reads one block of a download stream into a reusable buffer. Each filled span goes to the sink
 * under this reader's block index, and its length is added to the chain's byte count. That count
 * is flushed only when the dispatcher reports that the interval has elapsed.
 */
package com.zb.sdk;

import java.io.IOException;
import java.io.InputStream;

public class ChunkReader implements ChunkSource {
    public final int index;
    public final InputStream input;
    public final ChunkSink sink;
    public final byte[] buffer;
    public final DownloadTask2 config;
    public final DownloadDispatcher limiter;

    public ChunkReader(int index, InputStream in, ChunkSink consumer, DownloadTask2 config) {
        this.index = index;
        this.input = in;
        this.buffer = new byte[config.getReadBufferSize()];
        this.sink = consumer;
        this.config = config;
        this.limiter = DownloadManager2.getInstance().getDispatcher();
    }

    @Override
    public long read(InterceptorChain chain) throws IOException {
        // An error already recorded in the chain's call state stops reading before any more bytes
        // are taken from the stream.
        if (chain.getCallState().hasError())
            throw SignalInterruptedException.SIGNAL;

        DownloadManager2.getInstance().getStore().inspect(chain.getTask());
        int bytesRead = input.read(buffer);
        // End of stream comes back as -1 before the sink or the byte count are touched.
        if (bytesRead == -1)
            return bytesRead;

        // Only the first bytesRead bytes of the buffer are valid, and the same buffer is refilled
        // on the next call.
        sink.write(index, buffer, bytesRead);
        chain.increaseBytes(bytesRead);

        if (limiter.isIntervalElapsed(config)) {
            chain.flushBytes();
        }
        return bytesRead;
    }
}
