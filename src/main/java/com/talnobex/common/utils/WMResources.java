package com.talnobex.common.utils;

import android.content.res.Resources;

/**
 * The resources of the loaded ad dex, once DynamicAdLoader has opened them.
 */
public final class WMResources {
    public static Resources resources;

    private WMResources() {
    }
}
