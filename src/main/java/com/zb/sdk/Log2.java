/*
 * Static facade over a replaceable logger that defaults to MemoryLogger; info goes to the logger's
 * error methods and debug to its debug methods.
 */
package com.zb.sdk;

public class Log2 {
    public static Logger4 logger = new MemoryLogger();

    public static void info(String msg) {
        logger.logError(msg);
    }

    public static void debug(String msg) {
        logger.logDebug(msg);
    }

    public static void info(String msg, Throwable throwable) {
        logger.logErrorWithThrowable(msg, throwable);
    }

    public static void debug(String msg, Throwable throwable) {
        logger.logDebugWithThrowable(msg, throwable);
    }
}
