package com.talnobex;

import java.io.IOException;

/**
 * Stand-in for a part of the image library the SDK shell carries under its own names: decodes a source into a resource of at most the given size.
 */
public interface FileResourceDecoder<T, Z> {
    Resource<Z> decode(T source, int width, int height) throws IOException;

    String getId();
}
