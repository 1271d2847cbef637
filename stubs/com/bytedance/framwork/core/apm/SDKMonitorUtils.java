package com.bytedance.framwork.core.apm;

import android.content.Context;
import android.content.SharedPreferences;
import com.bytedance.framwork.core.de.settings.MonitorSettings;
import com.bytedance.framwork.core.metrics.MetricsReporter;
import com.bytedance.framwork.core.threading.LogSendManager;
import java.util.HashMap;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the SDK monitor's entry point: the logs reported before a monitor exists wait in the
 * tree's MetricsReporter; initMonitor merges the server's settings with the tree's MonitorSettings,
 * makes the monitor, hands it the waiting logs and starts its log sender.
 */
public class SDKMonitorUtils {
    private static final HashMap<String, SDKMonitorUtils> instances = new HashMap<>();
    public static final MetricsReporter reporter = new MetricsReporter();
    private static Context context;
    public final String appId;
    public SDKMonitor monitor;

    private SDKMonitorUtils(String appId) {
        this.appId = appId;
    }

    public static synchronized SDKMonitorUtils getInstance(String appId) {
        SDKMonitorUtils instance = instances.get(appId);
        if (instance == null) {
            instance = new SDKMonitorUtils(appId);
            instances.put(appId, instance);
        }
        return instance;
    }

    public SharedPreferences getSp() {
        return context.getSharedPreferences("monitor_" + appId, Context.MODE_PRIVATE);
    }

    public static SDKMonitor initMonitor(Context appContext, String appId, JSONObject serverSettings, String commonUrl)
            throws JSONException {
        context = appContext.getApplicationContext();
        JSONObject settings = MonitorSettings.applySettings(MonitorSettings.getSettingData(serverSettings, MonitorSettings.RET_KEY), appId);
        SDKMonitor monitor = new SDKMonitor(appId, settings, commonUrl);
        getInstance(appId).monitor = monitor;
        reporter.flush(monitor);
        LogSendManager.getInstance().addListener(monitor);
        return monitor;
    }
}
