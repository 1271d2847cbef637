package com.talnobex.common.utils;

import android.content.Context;

import com.talnobex.TrackHttpClient;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reports an SDK exception: its code, title and message (and the slot it concerns) posted as JSON to
 * the report URL; without a URL it is only logged.
 */
public final class ReportUtils {
    private ReportUtils() {
    }

    public static void exReport(Context context, String url, int code, String title, String message) {
        exReport(context, url, null, code, title, message);
    }

    public static void exReport(Context context, String url, String slotId, int code, String title, String message) {
        DebugLog.release_w("ReportUtils", code + " " + title + ": " + message);
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("code", code);
        report.put("slot_id", slotId);
        report.put("title", title);
        report.put("message", message);
        report.put("package", context == null ? null : context.getPackageName());
        report.put("time", System.currentTimeMillis());
        TrackHttpClient.getInstance().post(url, report);
    }
}
