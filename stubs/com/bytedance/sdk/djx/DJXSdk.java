// Stand-in for the Pangle short-drama SDK (com.bytedance.sdk.djx), which no registry serves: plain. The
// stand-in has no player and no drama catalogue: it counts as started, its service answers
// every query with no dramas, and its widgets hold an empty page.
package com.bytedance.sdk.djx;

public class DJXSdk {
    private static final IDJXService SERVICE = new DJXService();
    private static final IDJXWidgetFactory FACTORY = new DJXWidgetFactory();

    public static boolean isStartSuccess() {
        return true;
    }

    public static IDJXService service() {
        return SERVICE;
    }

    public static IDJXWidgetFactory factory() {
        return FACTORY;
    }
}
