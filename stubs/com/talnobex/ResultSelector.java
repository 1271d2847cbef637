package com.talnobex;

/**
 * Stand-in for a part of the image library the SDK shell carries under its own names: picks the result source for a load that may use the memory and the disk cache.
 */
public interface ResultSelector<R> {
    ResultSource<R> select(boolean memCache, boolean diskCache);
}
