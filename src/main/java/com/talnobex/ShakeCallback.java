package com.talnobex;

/**
 * Told when the phone was shaken.
 */
public interface ShakeCallback {
    void onShake();
}
