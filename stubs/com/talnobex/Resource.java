package com.talnobex;

/**
 * Stand-in for a part of the image library the SDK shell carries under its own names: a decoded resource, its size in bytes, and its release.
 */
public interface Resource<T> {
    T get();

    int getSize();

    void recycle();
}
