package com.zaltelio.launch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The SDK's status events (name and parameters), kept for its report.
 */
public class StatTracker {
    public static final List<Map<String, String>> events = new ArrayList<>();

    public static Map<String, String> buildParams(String code, String message, String detail) {
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("msg", message);
        params.put("detail", detail);
        return params;
    }

    public static void track(String event, Map<String, String> params) {
        Map<String, String> entry = new HashMap<>(params);
        entry.put("event", event);
        synchronized (events) {
            events.add(entry);
        }
        AdLog.debug("StatTracker", entry.toString());
    }
}
