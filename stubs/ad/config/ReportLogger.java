package ad.config;

import android.util.Log;
import java.util.Map;

/**
 * Stand-in for the FireFly SDK's report log.
 */
public class ReportLogger {
    public static void log(int level, Map values, String message, Map extra) {
        Log.d("FireFly", level + " " + message + " " + values);
    }
}
