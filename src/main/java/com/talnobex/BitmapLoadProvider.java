/*
 * Builds a bitmap image request from a parent request builder and up to two model loaders, one
 * giving input streams and one giving file descriptors. The static createLoader runs inside the
 * superclass call, before any field is set. It joins both loaders with a Bitmap-to-Bitmap
 * transcoder and a data provider keyed on ReportKeys into one FixedLoadProvider. The constructor
 * then keeps the two loaders, the parent's engine and the options applier on the instance.
 */
package com.talnobex;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public final class BitmapLoadProvider<ModelType>
        extends ImageRequestBuilder<ModelType, Bitmap> {

    public final ImageEngine engine;
    public final ModelLoader<ModelType, InputStream> streamLoader;
    public final ModelLoader<ModelType, ParcelFileDescriptor> fileDescriptorLoader;

    @SuppressWarnings("unchecked") // Because of type erasure
    private static <ModelType> FixedLoadProvider createLoader(RequestBuilder<ModelType, ?, ?, ?> glide,
                                               ModelLoader<ModelType, InputStream> streamModelLoader,
                                               ModelLoader<ModelType, ParcelFileDescriptor> fileDescriptorModelLoader) {
        ImageEngine engine = glide.engine;
        // With both loaders null no provider is built and null is passed to the superclass; one
        // non-null loader is enough to continue.
        if (streamModelLoader == null && fileDescriptorModelLoader == null) {
            return null;
        }
        // Source and target are both Bitmap, so decoded results keep their type through this
        // stage.
        ResourceTranscoder transcoder = engine.buildTranscoder(Bitmap.class, Bitmap.class);
        DataLoadProvider dataProvider = engine.buildDataProvider(ReportKeys.class, Bitmap.class);
        // Both loaders go in as given, so either one may be null here.
        CombinedModelLoader modelLoader = new CombinedModelLoader<>(streamModelLoader, fileDescriptorModelLoader);
        return new FixedLoadProvider<>(modelLoader, transcoder, dataProvider);
    }

    public final RequestManager.OptionsApplier sourceEncoder;

    public BitmapLoadProvider(RequestBuilder<ModelType, ?, ?, ?> imageRequestBuilder,
                       ModelLoader<ModelType, InputStream> streamModelLoader,
                       ModelLoader<ModelType, ParcelFileDescriptor> fileDescriptorModelLoader,
                       RequestManager.OptionsApplier sourceEncoder) {
        // createLoader has to be static because it is evaluated as a super argument, before this
        // instance's fields exist.
        super(createLoader(imageRequestBuilder, streamModelLoader, fileDescriptorModelLoader), Bitmap.class,
                imageRequestBuilder);
        this.streamLoader = streamModelLoader;
        this.fileDescriptorLoader = fileDescriptorModelLoader;
        // This is the same engine createLoader read its transcoder and data provider from.
        this.engine = imageRequestBuilder.engine;
        this.sourceEncoder = sourceEncoder;
    }
}
