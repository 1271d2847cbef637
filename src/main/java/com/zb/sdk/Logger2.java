/*
 * Logging helper gated by the static verbose flag: log returns at once unless verbose is set.
 */
package com.zb.sdk;

///  Logger utility
public final class Logger2 {
    public static boolean verbose;

    public static void log(Object object) {
        if (!verbose) {
            return;
        }

        final String text;
        if (object != null) {
            text = object.toString();
        } else {
            text = "<null>";
        }

    }
}
