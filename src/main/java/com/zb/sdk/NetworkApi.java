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

    /** Paths of the short-video task requests (hidden like the SDK's other paths). */
    public static final String OPEN_TASK_PATH = CryptoUtil3.decrypt("");
    public static final String REWARD_WATCHED_PATH = CryptoUtil3.decrypt("");
    public static final String SUBMIT_REWARD_PATH = CryptoUtil3.decrypt("");
    public static final String TASK_STATUS_PATH = CryptoUtil3.decrypt("");
    public static final String NO_PATH = CryptoUtil3.decrypt("");
    public static final String FO_PATH = CryptoUtil3.decrypt("");
    public static final String UN_PATH = CryptoUtil3.decrypt("");

    /** The short-video coin task (ConfigRequest2, which also keeps it in ConfigManager). */
    public static void fetchShortVideoConfig(ResultCallback2<ShortVideoConfig> callback) {
        ConfigRequest2 request = new ConfigRequest2();
        request.setCallback(callback);
        request.execute();
    }

    /** Opens the task, so that its reward counts as claimed (status 1). */
    public static void openTask(ResultCallback2<String> callback) {
        AdRequests.send(OPEN_TASK_PATH, null, callback);
    }

    /** Reports a reward ad watched to add to the task's amount. */
    public static void reportRewardWatched(ResultCallback2<String> callback) {
        AdRequests.send(REWARD_WATCHED_PATH, null, callback);
    }

    /** Pays out the task's amount for the reward ad adId; the answer names the reward. */
    public static void submitReward(String adId, ResultCallback2<String> callback) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("adId", adId);
        } catch (JSONException ignored) {
        }
        AdRequests.send(SUBMIT_REWARD_PATH, payload, callback);
    }

    /** Reports whether the trigger view showed a claimable task (0) or not (2). */
    public static void reportTaskStatus(int status, ResultCallback2<String> callback) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("status", status);
        } catch (JSONException ignored) {
        }
        AdRequests.send(TASK_STATUS_PATH, payload, callback);
    }

    /** Reports the slides of a round done, so that their reward is added. */
    public static void fetchNo(ResultCallback2<String> callback) {
        AdRequests.send(NO_PATH, null, callback);
    }

    /** Fire-and-forget requests sent when the short-video page (re)loads its task. */
    public static void fetchFo() {
        AdRequests.send(FO_PATH, null, null);
    }

    public static void fetchUn() {
        AdRequests.send(UN_PATH, null, null);
    }
}
