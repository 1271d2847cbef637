package com.zb.sdk;

/**
 * Whether the theater page shows its first tab; only then may the drama home's pager be swiped.
 */
public class PageVisibility {

    public static volatile boolean visible = true;

    public static void setVisible(boolean isVisible) {
        visible = isVisible;
    }

    public static boolean isEnabled() {
        return visible;
    }
}
