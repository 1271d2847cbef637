package com.zb.sdk;

/**
 * Marks the animation's drawing sections in the system trace.
 */
public class Tracer {
    public static void beginSection(String section) {
        android.os.Trace.beginSection(section);
    }

    public static void endSection(String section) {
        android.os.Trace.endSection();
    }
}
