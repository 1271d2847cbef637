package com.zb.sdk;

/**
 * Whether a request for a placement succeeded (CallbackTask).
 */
public interface ResultCallback {
    void onResult(boolean success, String placementId);
}
