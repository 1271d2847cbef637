package com.talnobex;

/**
 * Stand-in for a part of the image library the SDK shell carries under its own names: a result source that holds nothing.
 */
public final class EmptyResults {
    private static final ResultSource<Object> EMPTY = () -> null;

    private EmptyResults() {
    }

    public static <R> ResultSource<R> empty() {
        return (ResultSource<R>) EMPTY;
    }
}
