package com.zaltelio.launch;

import org.json.JSONObject;

/**
 * The settings the SDK received, and the keys it keeps things under.
 */
public final class ConfigHolder {
    public static final class Global {
        public static volatile JSONObject settings;
    }

    public static final class Keys {
        public static final String initConfig = "init_config_%s";
    }
}
