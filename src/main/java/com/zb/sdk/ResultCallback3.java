/*
 * Generic callback receiving a single result of type T.
 */
package com.zb.sdk;

public interface ResultCallback3<T> {
    void onResult(T result);
}
