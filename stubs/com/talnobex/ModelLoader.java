package com.talnobex;

/**
 * Stand-in for a part of the image library the SDK shell carries under its own names: a loader of a model's data (T: model, Y: data).
 */
public interface ModelLoader<T, Y> {
}
