package com.zb.sdk;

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
}
