package com.talnobex;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;

/**
 * Stand-in for a part of the image library the SDK shell carries under its own names: loads a model as a stream and a file descriptor through the two given loaders (either may be
 * null).
 */
public class CombinedModelLoader<A> implements ModelLoader<A, ReportKeys> {
    public final ModelLoader<A, InputStream> streamLoader;
    public final ModelLoader<A, ParcelFileDescriptor> fileDescriptorLoader;

    public CombinedModelLoader(ModelLoader<A, InputStream> streamLoader, ModelLoader<A, ParcelFileDescriptor> fileDescriptorLoader) {
        this.streamLoader = streamLoader;
        this.fileDescriptorLoader = fileDescriptorLoader;
    }
}
