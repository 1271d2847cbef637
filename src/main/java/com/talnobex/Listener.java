package com.talnobex;

/**
 * Told when the device goes on or off line.
 */
public interface Listener {
    void onConnectivityChanged(boolean connected);
}
