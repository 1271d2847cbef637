package com.talnobex;

/**
 * Stand-in for a part of the image library the SDK shell carries under its own names: what a request loads with (A: model, T: data, Z: resource, R: transcoded).
 */
public interface LoadProvider<A, T, Z, R> {
}
