package com.ralnevan.insight.network;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

public class GzipBodyStream extends GZIPOutputStream {
    public GzipBodyStream(OutputStream out) throws IOException {
        super(out);
    }

    // No-op; the stream is only finished through finishGzip()
    @Override
    public void finish() {
    }

    // No-op; the stream is only closed through closeGzip()
    @Override
    public void close() {
    }

    public void finishGzip() throws IOException {
        super.finish();
    }

    /**
     * Call finishGzip() first; super.close() invokes the overridden no-op finish(), so closing
     * alone writes no gzip trailer.
     */
    public void closeGzip() throws IOException {
        super.close();
    }
}
