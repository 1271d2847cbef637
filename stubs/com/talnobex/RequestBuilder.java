package com.talnobex;

/**
 * Stand-in for a part of the image library the SDK shell carries under its own names: a request builder started by the image engine, whose options come from it.
 */
public class RequestBuilder<ModelType, DataType, ResourceType, TranscodeType>
        extends BaseRequestBuilder<ModelType, DataType, ResourceType, TranscodeType> {
    public final ImageEngine engine;

    public RequestBuilder(ImageEngine engine) {
        super(new LoadOptions(engine.bitmapPool, engine.decodeFormat));
        this.engine = engine;
    }
}
