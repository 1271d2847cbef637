package sj.mblog;

import android.text.TextUtils;

import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.XLog;

/**
 * Logx is a custom logging utility for debugging and logging purposes.
 * It uses the XLog library to enhance logging capabilities.
 */
public class Logx {
    // Default tag for logging
    public static final String TAG = "MBLog";

    /**
     * Checks if logging is enabled.
     * @return true if logging is enabled, false otherwise.
     */
    public static boolean isEnabled() {
        return false;
    }

    /**
     * Sets the default tag for logging.
     * @param tag The new default tag.
     */
    public static synchronized void setTag(String tag) {
        try {
            if (TextUtils.isEmpty(tag)) tag = Logx.TAG;
            XLog.tag(tag);
        } catch (Throwable e) {
        }
    }

    /**
     * Initializes the XLog library.
     */
    public static void initXLog() {
        try {
            LogConfiguration config = new LogConfiguration.Builder()
                    .tag("")
                    .logLevel(Integer.MIN_VALUE)
                    .build();
            XLog.init(config);
        } catch (Throwable e) {
        }
    }

    /**
     * Logs an object.
     * @param obj The object to log.
     */
    public static synchronized void logObject(Object obj) {
        if (!isEnabled()) return;
        XLog.d(getCallerLocation() + "", obj);
    }

    /**
     * Logs a value.
     * @param value The value to log.
     */
    public static synchronized void logValue(Object value) {
        if (!isEnabled()) return;
        XLog.i(getCallerLocation() + "", value);
    }

    /**
     * Gets the caller location (file name and line number).
     * @return The caller location as a string.
     */
    public static String getCallerLocation() {
        final StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        int i = trace.length - 1;
        int index = 0;
        // Walk from the outermost frame up to the first Logx frame; the frame before it is the caller
        for (; i >= 0 && !trace[i].getClassName().contains(Logx.class.getName()); i--) {
            index = i;
        }
        return "$ (" + trace[index].getFileName() + ":" + trace[index].getLineNumber() + ")  ";
    }

    /**
     * Logs a message.
     * @param message The message to log.
     */
    public static synchronized void logMessage(String message) {
        if (!isEnabled()) return;
        XLog.d(message);
    }

    /**
     * Logs a plain text message.
     * @param message The plain text message to log.
     */
    public static synchronized void logPlain(String message) {
        if (!isEnabled()) return;
        XLog.i(message);
    }

    /**
     * Logs a debug message with a custom tag.
     * @param tag The custom tag for the log message.
     * @param messages The debug messages to log.
     */
    public static synchronized void logTagged(String tag, Object... messages) {
        if (!isEnabled()) return;

        Object[] mergedMessages = new Object[messages.length + 1];
        mergedMessages[0] = getCallerLocation() + "  " + tag;
        System.arraycopy(messages, 0, mergedMessages, 1, messages.length);

        XLog.d(mergedMessages);
    }

    /**
     * Logs an informational message.
     * @param messages The informational messages to log.
     */
    public static synchronized void logInfo(Object... messages) {
        if (!isEnabled()) return;

        Object[] mergedMessages = new Object[messages.length + 1];
        mergedMessages[0] = getCallerLocation();
        System.arraycopy(messages, 0, mergedMessages, 1, messages.length);

        XLog.i(mergedMessages);
    }

    /**
     * Logs a throwable with a custom tag.
     * @param tag The custom tag for the log message.
     * @param throwable The throwable to log.
     */
    public static synchronized void logThrowable(String tag, Throwable throwable) {
        if (!isEnabled()) return;
        XLog.e(getCallerLocation() + "   " + tag, throwable);
    }

    /**
     * Logs a debug message.
     * @param messages The debug messages to log.
     */
    public static synchronized void logDebug(Object... messages) {
        if (!isEnabled()) return;

        Object[] mergedMessages = new Object[messages.length + 1];
        mergedMessages[0] = getCallerLocation();
        System.arraycopy(messages, 0, mergedMessages, 1, messages.length);

        XLog.d(mergedMessages);
    }

    /**
     * Logs a warning message.
     * @param messages The warning messages to log.
     */
    public static synchronized void logWarn(Object... messages) {
        if (!isEnabled()) return;

        Object[] mergedMessages = new Object[messages.length + 1];
        mergedMessages[0] = getCallerLocation();
        System.arraycopy(messages, 0, mergedMessages, 1, messages.length);

        XLog.w(mergedMessages);
    }

    /**
     * Logs messages prefixed with a custom tag.
     * @param tag The custom tag for the log message.
     * @param messages The messages to log.
     */
    public static synchronized void logWithPrefix(String tag, Object... messages) {
        if (!isEnabled()) return;

        Object[] mergedMessages = new Object[messages.length + 1];
        mergedMessages[0] = getCallerLocation() + "  " + tag;
        System.arraycopy(messages, 0, mergedMessages, 1, messages.length);

        XLog.i(mergedMessages);
    }

    /**
     * Logs an error message.
     * @param messages The error messages to log.
     */
    public static synchronized void logError(Object... messages) {
        if (!isEnabled()) return;

        Object[] mergedMessages = new Object[messages.length + 1];
        mergedMessages[0] = getCallerLocation();
        System.arraycopy(messages, 0, mergedMessages, 1, messages.length);

        XLog.e(mergedMessages);
    }

    // Other names the callers use for the same jobs
    public static void d(Object... messages) { logDebug(messages); }
    public static void debug(Object... messages) { logDebug(messages); }
    public static void log(Object... messages) { logDebug(messages); }
    public static void logFormat(Object... messages) { logDebug(messages); }
    public static void logString(Object... messages) { logDebug(messages); }
    public static void logTrace(Object... messages) { logDebug(messages); }
    public static void logKeyValue(Object... messages) { logDebug(messages); }
    public static void dArgs(Object... messages) { logDebug(messages); }
    public static void i(Object... messages) { logInfo(messages); }
    public static void w(Object... messages) { logWarn(messages); }
    public static void e(Object... messages) { logError(messages); }
    public static void logEvent(String tag, Object... messages) { logTagged(tag, messages); }
    public static void logWithTag(String tag, Object... messages) { logTagged(tag, messages); }
}
