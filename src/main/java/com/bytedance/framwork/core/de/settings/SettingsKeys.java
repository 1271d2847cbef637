package com.bytedance.framwork.core.de.settings;

/**
 * The default monitor settings that the server's settings are merged into.
 */
public class SettingsKeys {
    public static final String DEFAULT_SETTINGS = "{\"ret\":{"
            + "\"performance_modules\":{\"smooth\":{},\"start_trace\":{},\"page_load_trace\":{},\"memory\":{},\"battery\":{}},"
            + "\"general\":{\"slardar_api_settings\":{\"fetch_setting\":{\"fetch_setting_interval\":3600},"
            + "\"report_setting\":{\"uploading_interval\":60,\"uploading_interval_background\":60,\"apm6_uploading_interval\":60}}},"
            + "\"custom_event_settings\":{\"allow_log_type\":{\"hybrid\":0},\"allow_service_name\":{}},"
            + "\"network_image_modules\":{\"network\":{}}}}";
}
