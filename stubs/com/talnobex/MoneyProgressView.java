package com.talnobex;

/**
 * Stand-in for a part of the image library the SDK shell carries under its own names: marks a model loader whose data is a stream.
 */
public interface MoneyProgressView {
}
