package com.talnobex;

/**
 * Stand-in for a part of the image library the SDK shell carries under its own names: a source of cached results (its value, null when it holds none).
 */
public interface ResultSource<R> {
    R get();
}
