/*
 * Keeps a process-wide registry of ReportConfig objects keyed by report type, and answers per-type
 * reporting questions: the header JSON, the interval, the retry base time and count, the removal
 * switch, the URLs and the report count. Every getter uses the same lookup. It takes the
 * registered config when the type is non-empty and present in the map, and DEFAULT_CONFIG
 * otherwise.
 */
package com.bytedance.framwork.core.de.reporter;

import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class ReportConfigManager {

    /**
     * The concurrent map lets addConfig run while other threads call the getters. A null, empty or
     * never-added type resolves to DEFAULT_CONFIG instead of failing.
     */
    public static ConcurrentHashMap<String, ReportConfig> configMap = new ConcurrentHashMap<String, ReportConfig>();
    public static ReportConfig DEFAULT_CONFIG = new DefaultReportConfig();

    static {
        configMap.put("default", DEFAULT_CONFIG);
    }

    public static JSONObject getReportHeader(String reportType){
        if (!TextUtils.isEmpty(reportType) && configMap.get(reportType) != null) {
            return configMap.get(reportType).reportJsonHeaderInfo();
        }
        return DEFAULT_CONFIG.reportJsonHeaderInfo();
    }

    public static int getReportInterval(String reportType) {
        if (!TextUtils.isEmpty(reportType) && configMap.get(reportType) != null) {
            return configMap.get(reportType).reportInterval();
        }
        return DEFAULT_CONFIG.reportInterval();
    }
    public static int getFailRepeatBaseTimeMillis(String reportType) {
        int baseTime = 0;
        if (!TextUtils.isEmpty(reportType) && configMap.get(reportType) != null) {
            baseTime = configMap.get(reportType).reportFailRepeatBaseTime();
        } else {
            baseTime = DEFAULT_CONFIG.reportFailRepeatBaseTime();
        }
        // The config value is scaled by 1000 before it is returned, so a base time of 5 comes back
        // as 5000.
        return baseTime * 1000;
    }
    public static int getFailRepeatCount(String reportType) {
        if (!TextUtils.isEmpty(reportType) && configMap.get(reportType) != null) {
            return configMap.get(reportType).reportFailRepeatCount();
        }
        return DEFAULT_CONFIG.reportFailRepeatCount();
    }

    public static boolean shouldRemove(String reportType) {
        if (!TextUtils.isEmpty(reportType) && configMap.get(reportType) != null) {
            return configMap.get(reportType).getRemoveSwitch();
        }
        return DEFAULT_CONFIG.getRemoveSwitch();
    }

    public static List<String> getReportUrls(String reportType, String commonUrl) {
        if (!TextUtils.isEmpty(reportType) && configMap.get(reportType) != null) {
            return configMap.get(reportType).reportUrl(commonUrl);
        }
        return DEFAULT_CONFIG.reportUrl(commonUrl);
    }

    /**
     * A null config is dropped, so the map never holds null values. Adding the same type again
     * replaces the earlier config, and a null reportType makes ConcurrentHashMap throw
     * NullPointerException.
     */
    public static void addConfig(String reportType, ReportConfig config) {
        if (config == null) {
            return;
        }
        configMap.put(reportType, config);
    }

    public static int getReportCount(String reportType) {
        if (!TextUtils.isEmpty(reportType) && configMap.get(reportType) != null) {
            return configMap.get(reportType).reportCount();
        }
        return DEFAULT_CONFIG.reportCount();
    }
}
