package com.zb.sdk;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The id that ties the SDK's requests to this install: a stored random id until the risk-control
 * SDK hands out its device uid.
 */
public class AdTracker {

    public static volatile String trackingId;

    public static void init(Application application) {
        if (!StringUtils2.isEmpty(trackingId) || application == null) {
            return;
        }
        SharedPreferences prefs = application.getSharedPreferences("zb_tracker", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (StringUtils2.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).apply();
        }
        trackingId = id;
    }

    public static void init(String deviceUid) {
        if (!StringUtils2.isEmpty(deviceUid)) {
            trackingId = deviceUid;
        }
    }

    public static String getTrackingId() {
        return trackingId;
    }
}
