package com.talnobex;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;

/**
 * Stand-in for a part of the image library the SDK shell carries under its own names: an image source as a stream, a file descriptor, or both.
 */
public class ReportKeys {
    public final InputStream stream;
    public final ParcelFileDescriptor fileDescriptor;

    public ReportKeys(InputStream stream, ParcelFileDescriptor fileDescriptor) {
        this.stream = stream;
        this.fileDescriptor = fileDescriptor;
    }
}
