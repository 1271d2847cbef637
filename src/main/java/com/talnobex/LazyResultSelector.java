/*
 * Returns a lazily created LazyResultHolder, made once and then reused, only when memory caching
 * is off and disk caching is on; every other flag combination gets EmptyResults.empty().
 */
package com.talnobex;

public final class LazyResultSelector<R> implements ResultSelector<R> {
    public final LazyResultHolder.Factory factory;
    public ResultSource<R> cachedResult;

    public LazyResultSelector(LazyResultHolder.Factory factory) {
        this.factory = factory;
    }

    @Override
    public final ResultSource<R> select(boolean memCache, boolean diskCache) {
        if (memCache || !diskCache) {
            return EmptyResults.empty();
        }

        if (cachedResult == null) {
            cachedResult = new LazyResultHolder<>(factory);
        }

        return cachedResult;
    }
}
