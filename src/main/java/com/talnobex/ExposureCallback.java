package com.talnobex;

/**
 * Told when an ad view has been seen.
 */
public interface ExposureCallback {
    void onExposure();
}
