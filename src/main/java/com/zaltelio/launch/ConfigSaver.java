package com.zaltelio.launch;

import android.content.Context;
import com.zaltelio.utils.BaseUtils;
import org.json.JSONObject;

/**
 * Keeps the ad configuration of the last init.
 */
public class ConfigSaver {
    public static final String PREFS = "umn_config";

    public static void save(JSONObject adConfig) {
        BaseUtils.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("ad_config", adConfig != null ? adConfig.toString() : null).apply();
    }
}
