package com.talnobex;

/**
 * Stand-in for a part of the image library the SDK shell carries under its own names: a result source whose value its factory builds on first use.
 */
public final class LazyResultHolder<R> implements ResultSource<R> {
    public final Factory factory;
    public R value;

    public LazyResultHolder(Factory factory) {
        this.factory = factory;
    }

    @Override
    public synchronized R get() {
        if (value == null) {
            value = (R) factory.build();
        }
        return value;
    }

    public interface Factory {
        Object build();
    }
}
