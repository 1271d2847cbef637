package com.ixvovo.openadsdk.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.talnobex.ExposureMonitor;

/**
 * Stand-in for the ixvovo ad SDK's ad container: a frame that asks its exposure monitor to check the
 * view each time it is attached to a window.
 */
public class InsightAdView extends FrameLayout {
    private ExposureMonitor adMonitor;

    public InsightAdView(Context context) {
        super(context);
    }

    public void setAdMonitor(ExposureMonitor monitor) {
        this.adMonitor = monitor;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adMonitor != null) {
            post(() -> adMonitor.check(this));
        }
    }
}
