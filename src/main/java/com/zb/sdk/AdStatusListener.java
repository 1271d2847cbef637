/*
 * Contract for reporting a result through a RetryCallback and telling readiness.
 */
package com.zb.sdk;

public interface AdStatusListener {
    void onResult(RetryCallback callback);

    boolean isReady();
}
