package sdk.core.internal.log;

import android.util.Log;

/**
 * Stand-in for the FireFly SDK's internal log.
 */
public class Logger2 {
    public static void error(Throwable error, String message) {
        Log.e("FireFly", message, error);
    }
}
