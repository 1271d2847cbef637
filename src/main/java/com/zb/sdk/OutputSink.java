/*
 * Declares a writable, seekable byte sink with truncate, flush and close. A nested Opener reports
 * whether it can open anything and, given a context, a content Uri and an int mode, creates a
 * sink. Write operations signal errors through IOException, and open signals a missing target
 * through FileNotFoundException.
 */
package com.zb.sdk;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public interface OutputSink {

    interface Opener {
        boolean canOpen();

        OutputSink open(Context context, Uri uri, int mode) throws FileNotFoundException;
    }

    void write(byte[] b, int off, int len) throws IOException;

    void seek(long offset) throws IOException;

    void truncate(long size) throws IOException;

    void close() throws IOException;

    void flush() throws IOException;
}
