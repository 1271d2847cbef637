package com.zb.sdk;

import org.json.JSONObject;

/**
 * Starts the task and reward requests; each result reaches the callback on the main thread.
 */
public class AdRequests {

    /** Paths of the requests that have no class of their own (hidden like the SDK's other paths). */
    public static final String START_TASK_PATH = CryptoUtil3.decrypt("");
    public static final String SIGN_TASK_PATH = CryptoUtil3.decrypt("");
    public static final String TASK_STATUS_PATH = CryptoUtil3.decrypt("");
    public static final String AD_INFO_PATH = CryptoUtil3.decrypt("");
    public static final String VERIFY_REWARD_PATH = CryptoUtil3.decrypt("");
    public static final String AD_REQUESTED_PATH = CryptoUtil3.decrypt("");

    /** Claims the reward of a watched ad (AdOrderRequest). */
    public static void requestAd(String adId, String orderNo, ResultCallback2<String> callback) {
        AdOrderRequest request = new AdOrderRequest(adId, orderNo);
        request.setCallback(callback);
        request.execute();
    }

    /** Reports that the user asked for the sign-in ad. */
    public static void requestAd() {
        new PathRequest(AD_REQUESTED_PATH, null).execute();
    }

    /** Boosts a red packet (OrderRequest). */
    public static void requestBoost(String packetId, ResultCallback2<BoostResult> callback) {
        OrderRequest request = new OrderRequest(packetId);
        request.setCallback(callback);
        request.execute();
    }

    /** The progress of the ad-watching task (AdConfigRequest), started first when needed. */
    public static void loadTaskProgress(ResultCallback2<TaskProgress> callback) {
        AdConfigRequest request = new AdConfigRequest();
        request.setCallback(callback);
        request.execute();
    }

    /** The recommended app for a pop type (AppTypesRequest). */
    public static void requestPopupInfo(int appType, ResultCallback2<AppInfo3> callback) {
        AppTypesRequest request = new AppTypesRequest(appType);
        request.setCallback(callback);
        request.execute();
    }

    /** Which dialog may pop (EntityListRequest). */
    public static void requestPopConfig(ResultCallback2<PopConfig> callback) {
        EntityListRequest request = new EntityListRequest();
        request.setCallback(callback);
        request.execute();
    }

    /** The reward settings (ConfigRequest6). */
    public static void requestRewardConfig(ResultCallback2<RewardConfig> callback) {
        ConfigRequest6 request = new ConfigRequest6();
        request.setCallback(callback);
        request.execute();
    }

    public static void startTask(ResultCallback2<String> callback) {
        send(START_TASK_PATH, null, callback);
    }

    public static void startSignTask(ResultCallback2<String> callback) {
        send(SIGN_TASK_PATH, null, callback);
    }

    public static void requestTaskStatus(ResultCallback2<String> callback) {
        send(TASK_STATUS_PATH, null, callback);
    }

    public static void requestAdInfo(ResultCallback2<String> callback) {
        send(AD_INFO_PATH, null, callback);
    }

    /** Checks the reward of the sign-in ad watched for the task of that date. */
    public static void verifyReward(String adId, String createDate, ResultCallback2<String> callback) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("adId", adId);
            payload.put("createDate", createDate);
        } catch (Exception ignored) {
        }
        send(VERIFY_REWARD_PATH, payload, callback);
    }

    public static void send(String path, JSONObject payload, ResultCallback2<String> callback) {
        PathRequest request = new PathRequest(path, payload);
        request.setCallback(callback);
        request.execute();
    }

    /**
     * A request to a path with an optional encrypted payload; its data is the result.
     */
    public static class PathRequest extends BaseRequest2<String> {
        public final String path;
        public final JSONObject payload;

        public PathRequest(String path, JSONObject payload) {
            this.path = path;
            this.payload = payload;
        }

        @Override
        public ItemInfo buildRequest() {
            RequestData data = new RequestData();
            data.adName = path;
            data.adId = DomainManager2.getBackupDomain();
            JSONObject params = getBaseParams();
            if (params == null) {
                params = new JSONObject();
            }
            if (payload != null) {
                try {
                    params.put(JsonKeys.getPayloadKey(), AesCipher2.encryptString(payload.toString()));
                } catch (Exception ignored) {
                }
            }
            data.extras = params;
            return data;
        }

        @Override
        public void onResponse(ApiResult<String> result) {
            if (result.getCodeInt() == 0) {
                notifySuccess(result.data);
            } else {
                notifyFailure(result.getCodeInt(), result.requestId);
            }
        }

        @Override
        public void onFailure(int code, String message) {
            notifyFailure(code, message);
        }
    }
}
