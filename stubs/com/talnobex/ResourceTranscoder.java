package com.talnobex;

/**
 * Stand-in for a part of the image library the SDK shell carries under its own names: turns a resource of one type into another.
 */
public interface ResourceTranscoder<Z, R> {
    Resource<R> transcode(Resource<Z> toTranscode);

    String getId();
}
