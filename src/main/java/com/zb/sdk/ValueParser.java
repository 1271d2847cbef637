package com.zb.sdk;

import java.io.IOException;

/**
 * Implement this to parse json for a given type.
 */
public interface ValueParser<V> {

    /**
     * Reads one value at the reader's position and passes scale through.
     */
    V parse(JsonReader reader, float scale) throws IOException;
}
