/*
 * Forwards log messages to one static LogListener set through setLogListener, and with no listener
 * set every method drops the message. Tags and levels are not passed on, so the listener receives
 * only the raw message text.
 */
package com.fo.compat.utils.pl.utils;

public class PlLogUtils {
    public static final String DEFAULT_TAG = "pl_compat";

    public static void d(String msg) {
        if (logListener != null)
            logListener.callBack(msg);
    }

    public static void i(String msg) {
        i(DEFAULT_TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (logListener != null)
            logListener.callBack(msg);
    }

    public static void i(String tag, String msg) {
        if (logListener != null)
            logListener.callBack(msg);
    }

    public static void e(String msg) {
        if (logListener != null)
            logListener.callBack(msg);
    }

    private static LogListener logListener;

    /**
     * A later call replaces the earlier listener, and passing null stops forwarding.
     */
    public static void setLogListener(LogListener listener) {
        logListener = listener;
    }

    public interface LogListener {
        void callBack(String msg);
    }
}
