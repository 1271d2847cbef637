package com.talnobex;

/**
 * Watches the connection while it is started.
 */
public interface NetworkStateMonitor {
    void startListening();

    void stopListening();

    void onDestroy();
}
