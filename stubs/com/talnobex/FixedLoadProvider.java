package com.talnobex;

/**
 * Stand-in for a part of the image library the SDK shell carries under its own names: a load provider of three given parts.
 */
public class FixedLoadProvider<A, T, Z, R> implements LoadProvider<A, T, Z, R> {
    public final ModelLoader<A, T> modelLoader;
    public final ResourceTranscoder<Z, R> transcoder;
    public final DataLoadProvider<T, Z> dataProvider;

    public FixedLoadProvider(ModelLoader<A, T> modelLoader, ResourceTranscoder<Z, R> transcoder, DataLoadProvider<T, Z> dataProvider) {
        this.modelLoader = modelLoader;
        this.transcoder = transcoder;
        this.dataProvider = dataProvider;
    }
}
