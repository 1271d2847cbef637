package ads.sdk.core.util;

import android.util.Log;

/**
 * Stand-in for the FireFly SDK's report log.
 */
public class Logger2 {
    public static void report(String slotId, ad.proto.AdType adType, String reqId, int result) {
        Log.d("FireFly", "ad " + slotId + " " + adType + " " + reqId + " " + result);
    }

    public static void report(Exception error, String message) {
        Log.e("FireFly", message, error);
    }

    public static void report(String tag, long elapsedMillis, String result) {
        Log.d("FireFly", tag + " " + elapsedMillis + "ms " + result);
    }
}
