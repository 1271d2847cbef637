package com.elravo.adn.base.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the Noah SDK's view helper: takes a view out of its parent.
 */
public final class ViewParentUtils {
    private ViewParentUtils() {
    }

    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
