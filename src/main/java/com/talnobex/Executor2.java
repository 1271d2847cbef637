package com.talnobex;

/**
 * Runs calls, or answers whether a call would pass without running it.
 */
public interface Executor2 {
    void execute(CallOptions options);

    boolean test(CallOptions options);
}
