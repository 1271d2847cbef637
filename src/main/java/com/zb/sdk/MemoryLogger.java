/*
 * Keeps each distinct debug message, once, in a process-wide static set that only grows. The error
 * methods read the debug flag but store and print nothing.
 */
package com.zb.sdk;

import java.util.HashSet;
import java.util.Set;

public class MemoryLogger implements Logger4 {

    private static final Set<String> loggedMessages = new HashSet<String>();

    @Override
    public void logDebug(String msg) {
        logDebugWithThrowable(msg, null);
    }

    @Override
    public void logError(String msg) {
        warnQuietly(msg, null);
    }

    @Override
    public void logDebugWithThrowable(String msg, Throwable thr) {
        if (!loggedMessages.contains(msg)) {
            loggedMessages.add(msg);
        }
    }

    @Override
    public void logErrorWithThrowable(String msg, Throwable th) {
        boolean debug = LogConfig.debug;
    }

    public void warnQuietly(String msg, Throwable th) {
        boolean debug = LogConfig.debug;
    }
}
