package com.elravo.sdk.util;

import android.view.View;

/**
 * Stand-in for the Noah SDK's tag lookup: the view under root whose tag is the given number.
 */
public final class ViewTagUtils {
    private ViewTagUtils() {
    }

    public static View findViewByTag(View root, int tag) {
        return root == null ? null : root.findViewWithTag(tag);
    }
}
