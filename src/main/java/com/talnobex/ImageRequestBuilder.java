package com.talnobex;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import com.ixvovo.openadsdk.image.glide.Priority;
import com.ixvovo.openadsdk.image.glide.load.DecodeFormat;
import com.ixvovo.openadsdk.image.glide.load.engine.DiskCacheStrategy;

import java.io.InputStream;

/**
 * A request builder for loads that decode to a {@link Bitmap}.
 *
 * @param <ModelType> The type of model representing the image to load.
 *
 */
public class ImageRequestBuilder<ModelType, TranscodeType> extends BaseRequestBuilder<ModelType, ImageSource, Bitmap,
        TranscodeType> {
    /**
     * Starts at DEFAULT until a caller changes it.
     */
    public Priority priority = Priority.DEFAULT;
    public final BitmapPool modelLoader;

    public DecodeFormat decodeFormat;
    public FileResourceDecoder<InputStream, Bitmap> streamBitmapDecoder;
    public FileResourceDecoder<ParcelFileDescriptor, Bitmap> fileDescriptorBitmapDecoder;

    /**
     * The pool and decode format come from the other builder's options. Both bitmap decoders are
     * built from them once, so changing decodeFormat later does not rebuild either decoder.
     */
    public ImageRequestBuilder(LoadProvider<ModelType, ImageSource, Bitmap,
            TranscodeType> glide,
                        Class<TranscodeType> transcodeClass, BaseRequestBuilder<ModelType,?,?,?> other) {
        super(glide, transcodeClass, other);
        LoadOptions baseOptions = other.options;
        this.modelLoader = baseOptions.bitmapPool;
        this.decodeFormat = baseOptions.decodeFormat;
        this.streamBitmapDecoder = new StreamBitmapDecoder(modelLoader, decodeFormat);
        this.fileDescriptorBitmapDecoder = new FileDescriptorBitmapDecoder(modelLoader, decodeFormat);
    }

    /**
     * These overrides all delegate to the base builder and return this, so chained calls keep
     * operating on this same builder instance.
     */
    @Override
     public final BaseRequestBuilder listener(Encoder requestListener) {
        super.listener(requestListener);
        return this;
    }

    @Override
    public final BaseRequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
        super.diskCacheStrategy(strategy);
        return this;
    }

    @Override
     public final BaseRequestBuilder override(int width, int height) {
        super.override(width, height);
        return this;
    }

    @Override
     public final BaseRequestBuilder decoder(FileResourceDecoder resourceDecoder) {
        super.decoder(resourceDecoder);
        return this;
    }

    /**
     * The copy is cast to ImageRequestBuilder; a copy of any other type throws ClassCastException.
     */
    @Override
     public Object clone() {
        return (ImageRequestBuilder) super.copy();
    }

    @Override
     public final BaseRequestBuilder signature(ResultSelector signature) {
        super.signature(signature);
        return this;
    }

    @Override
     public final BaseRequestBuilder skipCache(boolean skip) {
        super.skipCache(skip);
        return this;
    }

    @Override
     public final BaseRequestBuilder load(ModelType model) {
        super.load(model);
        return this;
    }

    @Override
     public final BaseRequestBuilder transform(DownloadCall[] tranformations) {
        super.transform(tranformations);
        return this;
    }

    @Override
     public final BaseRequestBuilder thumbnail(CacheKey thumbnailRequestBuilder) {
        super.thumbnail(thumbnailRequestBuilder);
        return this;
    }
}
