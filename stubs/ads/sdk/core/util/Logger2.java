package ads.sdk.core.util;

import android.util.Log;

/**
 * Stand-in for the FireFly SDK's report log.
 */
public class Logger2 {
    public static void report(String tag, long elapsedMillis, String result) {
        Log.d("FireFly", tag + " " + elapsedMillis + "ms " + result);
    }
}
