package com.zb.sdk;

import java.io.IOException;

/**
 * A step of a download chain's fetch phase; -1 when the block has no more bytes.
 */
public interface ChunkSource {
    long read(InterceptorChain chain) throws IOException;
}
