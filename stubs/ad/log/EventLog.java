package ad.log;

import android.util.Log;
import java.util.Map;

/**
 * Stand-in for the FireFly SDK's error and report log.
 */
public class EventLog {
    public static void error(Throwable error, String message) {
        Log.e("FireFly", message, error);
    }

    public static void report(Map values) {
        Log.d("FireFly", "report " + values);
    }
}
