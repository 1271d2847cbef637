package com.zb.sdk;

import android.view.View;

/**
 * A view that GuideOverlay leaves uncovered, with the margin (px) kept clear around it.
 */
public class ViewBounds {
    public final View view;
    public final int offset;

    public ViewBounds(View view, int offset) {
        this.view = view;
        this.offset = offset;
    }
}
