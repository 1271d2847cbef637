package com.talnobex;

/**
 * Told of the result of a call.
 */
public interface Dispatcher {
}
