package com.zb.sdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Starts the task-list requests that have no class of their own.
 */
public class NetworkApi {

    /** Path of the extra-task config (hidden like the SDK's other paths). */
    public static final String EXTRA_TASK_PATH = CryptoUtil3.decrypt("");

    /** The config of the extra reward tasks (voice ad, search, news). */
    public static void fetchJo(ResultCallback2<String> callback) {
        AdRequests.send(EXTRA_TASK_PATH, null, callback);
    }

    /** Path of the short-video page's ad preload (hidden like the SDK's other paths). */
    public static final String HO_PATH = CryptoUtil3.decrypt("");

    /** Preloads the short-video page's ad of the given type. */
    public static void fetchHo(int type, ResultCallback2<String> callback) {
        JSONObject payload = new JSONObject();
        try {
            payload.put(CryptoUtil3.decrypt(""), type);
        } catch (JSONException ignored) {
        }
        AdRequests.send(HO_PATH, payload, callback);
    }
}
