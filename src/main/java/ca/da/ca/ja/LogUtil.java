package ca.da.ca.ja;

import android.util.Log;

public class LogUtil {
    public static void log(String message, Throwable error) {
        Log.d("AppLog", message, error);
    }

    public static void logError(Throwable error) {
        Log.e("AppLog", "error", error);
    }
}
