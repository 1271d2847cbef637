package com.zb.sdk;

/**
 * Result of one start-up step.
 */
public interface BoolStateCallback {
    void onStateChanged(boolean success);
}
