package com.talnobex;

/**
 * Stand-in for a part of the image library the SDK shell carries under its own names: the decoder of a data type into a resource type.
 */
public interface DataLoadProvider<T, Z> {
    FileResourceDecoder<T, Z> getSourceDecoder();
}
