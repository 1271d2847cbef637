package cn.evvitra.ad.inland.base.util.log;

import android.util.Log;

/**
 * Stand-in for the Evvitra SDK's log.
 */
public class LogEvvitra {
    public static void e(String message) {
        Log.e("Evvitra", message);
    }
}
