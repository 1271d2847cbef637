package com.talnobex;

import com.ixvovo.openadsdk.image.glide.load.engine.DiskCacheStrategy;

/**
 * Stand-in for a part of the image library the SDK shell carries under its own names: a request builder that keeps the options of one image load (model, size, caches, decoder,
 * listener, transformations, thumbnail); a copy starts from the same options.
 */
public class BaseRequestBuilder<ModelType, DataType, ResourceType, TranscodeType> implements Cloneable {
    public final LoadProvider<ModelType, DataType, ResourceType, TranscodeType> loadProvider;
    public final Class<TranscodeType> transcodeClass;
    public final LoadOptions options;
    public ModelType model;
    public Encoder requestListener;
    public DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.RESULT;
    public int overrideWidth = -1;
    public int overrideHeight = -1;
    public FileResourceDecoder decoder;
    public ResultSelector signature;
    public boolean skipMemoryCache;
    public DownloadCall[] transformations;
    public CacheKey thumbnail;

    public BaseRequestBuilder(LoadProvider<ModelType, DataType, ResourceType, TranscodeType> loadProvider,
                              Class<TranscodeType> transcodeClass, BaseRequestBuilder<ModelType, ?, ?, ?> other) {
        this.loadProvider = loadProvider;
        this.transcodeClass = transcodeClass;
        this.options = other.options;
        this.model = other.model;
    }

    public BaseRequestBuilder(LoadOptions options) {
        this.loadProvider = null;
        this.transcodeClass = null;
        this.options = options;
    }

    public BaseRequestBuilder listener(Encoder requestListener) {
        this.requestListener = requestListener;
        return this;
    }

    public BaseRequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
        this.diskCacheStrategy = strategy;
        return this;
    }

    public BaseRequestBuilder override(int width, int height) {
        this.overrideWidth = width;
        this.overrideHeight = height;
        return this;
    }

    public BaseRequestBuilder decoder(FileResourceDecoder resourceDecoder) {
        this.decoder = resourceDecoder;
        return this;
    }

    public BaseRequestBuilder signature(ResultSelector signature) {
        this.signature = signature;
        return this;
    }

    public BaseRequestBuilder skipCache(boolean skip) {
        this.skipMemoryCache = skip;
        return this;
    }

    public BaseRequestBuilder load(ModelType model) {
        this.model = model;
        return this;
    }

    public BaseRequestBuilder transform(DownloadCall[] transformations) {
        this.transformations = transformations;
        return this;
    }

    public BaseRequestBuilder thumbnail(CacheKey thumbnailRequestBuilder) {
        this.thumbnail = thumbnailRequestBuilder;
        return this;
    }

    public BaseRequestBuilder copy() {
        try {
            return (BaseRequestBuilder) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
