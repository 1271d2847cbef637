package com.ralnevan.insight.network;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The body stream of an uncompressed request.
 */
public class PlainOutputStream extends FilterOutputStream {
    public PlainOutputStream(OutputStream out) {
        super(out);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }
}
