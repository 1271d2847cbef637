package com.zb.sdk;

import org.json.JSONObject;

import java.io.File;

/**
 * Receives a crash report and the file it was written to (null when writing failed).
 */
public interface FileCallback {
    void onComplete(JSONObject report, File file);
}
