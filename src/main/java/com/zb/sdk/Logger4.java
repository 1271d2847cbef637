/*
 * Logging contract with debug and error levels, each optionally carrying a Throwable.
 */
package com.zb.sdk;

public interface Logger4 {

    void logDebug(String tag);

    void logDebugWithThrowable(String tag, Throwable tr);

    void logError(String tag);

    void logErrorWithThrowable(String tag, Throwable tr);

}
