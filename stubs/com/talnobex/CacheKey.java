package com.talnobex;

/**
 * Stand-in for a part of the image library the SDK shell carries under its own names: a thumbnail request loaded beside the main one.
 */
public interface CacheKey {
}
