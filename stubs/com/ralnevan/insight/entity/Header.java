package com.ralnevan.insight.entity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the crash SDK's report header: the app, the device and the runtime at the crash.
 */
public class Header {
    public final Context context;
    public final JSONObject values = new JSONObject();
    private final JSONObject extra = new JSONObject();

    private Header(Context context) {
        this.context = context;
    }

    public static Header create(Context context) {
        return new Header(context);
    }

    public void put(String key, Object value) {
        try {
            values.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    public void fillAppInfo() {
        put("package", context.getPackageName());
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            put("version_name", info.versionName);
        } catch (Exception ignored) {
        }
    }

    public void fillBasicInfo() {
        put("os_version", Build.VERSION.RELEASE);
        put("model", Build.MODEL);
        put("brand", Build.BRAND);
    }

    public void fillExtraInfo() {
        put("process_id", android.os.Process.myPid());
    }

    public JSONObject getExtra() {
        return extra;
    }

    public static void applyRuntimeInfo(Header header) {
        Runtime runtime = Runtime.getRuntime();
        header.put("free_memory", runtime.freeMemory());
        header.put("total_memory", runtime.totalMemory());
    }

    public static void applyFinalInfo(Header header) {
        header.put("report_time", System.currentTimeMillis());
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject(values.toString()).put("extra", extra);
    }
}
