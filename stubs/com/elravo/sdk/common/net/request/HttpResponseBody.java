package com.elravo.sdk.common.net.request;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the Noah SDK's response body.
 */
public class HttpResponseBody implements Closeable {
    private final byte[] bytes;

    public HttpResponseBody(byte[] bytes) {
        this.bytes = bytes;
    }

    public String string() {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    public void close() throws IOException {
    }
}
