package com.talnobex;

import android.graphics.Rect;
import android.view.View;

/**
 * Tells its callback of an exposure when the checked view is shown and part of it is on screen.
 */
public final class ExposureMonitor {
    public final ExposureCallback callback;

    public ExposureMonitor(ExposureCallback callback) {
        this.callback = callback;
    }

    public void check(View view) {
        if (view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            callback.onExposure();
        }
    }
}
