package cn.evvitra.ad.inland.base.util.init;

import android.util.Log;

/**
 * Stand-in for the Evvitra SDK's manager: its log switch and its error report (logged here).
 */
public class EvvitraSDkManager {
    private static final EvvitraSDkManager INSTANCE = new EvvitraSDkManager();
    public boolean enableLog;

    public static EvvitraSDkManager getInstance() {
        return INSTANCE;
    }

    public boolean isEnableLog() {
        return enableLog;
    }

    public void upLoadCatchException(Throwable error) {
        Log.w("Evvitra", error);
    }
}
