package com.elravo.baseutil;

import android.util.Log;

/**
 * Stand-in for the Noah SDK's log: a line of the given parts, with the session and slot when given.
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static void log(String tag, String module, String... parts) {
        Log.i(tag, module + " " + String.join(" ", parts));
    }

    public static void logWithSession(String tag, String sessionId, String slotKey, String module, String... parts) {
        Log.i(tag, "[" + sessionId + "][" + slotKey + "] " + module + " " + String.join(" ", parts));
    }
}
