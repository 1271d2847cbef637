package com.zb.sdk;

import org.json.JSONObject;

/**
 * The user's short-play reward settings (EpisodeConfig).
 */
public class ConfigRequest4 extends BaseRequest2<EpisodeConfig> {

    /** Path of the request (hidden like the SDK's other paths). */
    public static final String PATH = CryptoUtil3.decrypt("");

    @Override
    public ItemInfo buildRequest() {
        RequestData data = new RequestData();
        data.adName = PATH;
        data.adId = DomainManager2.getBackupDomain();
        JSONObject params = getBaseParams();
        if (params == null) {
            params = new JSONObject();
        }
        data.extras = params;
        return data;
    }

    @Override
    public void onResponse(ApiResult<String> result) {
        if (StringUtils2.isEmpty(result.data)) {
            notifyFailure(result.getCodeInt(), result.requestId);
            return;
        }
        try {
            EpisodeConfig config = EpisodeConfig.fromJson(new JSONObject(result.data));
            ConfigManager.getInstance().stateStore = config;
            notifySuccess(config);
        } catch (Exception e) {
            notifyFailure(ErrorCodes.ErrorCode2.code, e.getMessage());
        }
    }

    @Override
    public void onFailure(int code, String message) {
        notifyFailure(code, message);
    }
}
