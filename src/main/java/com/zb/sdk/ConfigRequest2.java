package com.zb.sdk;

import org.json.JSONObject;

/**
 * Fetches the short-video config from the backup domain and keeps the result in
 * ConfigManager.
 */
public class ConfigRequest2 extends BaseRequest2<ShortVideoConfig> {

    @Override
    public RequestData buildRequest() {
        RequestData requestData = new RequestData();
        requestData.adName = ConfigKeys2.configApi;
        requestData.adId = DomainManager2.getBackupDomain();
        requestData.extras = getBaseParams();
        return requestData;
    }

    @Override
    public void onFailure(int code, String message) {
        notifyFailure(code, message);
    }

    @Override
    public void onResponse(ApiResult<String> response) {
        String data=response.data;
        int status = response.getCodeInt();
        // An empty body clears the stored config before reporting, with the request id as the
        // error message.
        if ( StringUtils2.isEmpty(response.data)) {
            ConfigManager.getInstance().setListener((ShortVideoConfig) null);
            notifyFailure(response.getCodeInt(), response.requestId);
            return;
        }
        try {
            JSONObject json = new JSONObject(response.data);
            ShortVideoConfig config = ShortVideoConfig.fromJson(json);
            ConfigManager.getInstance().setListener(config);
            notifySuccess(config);
        } catch (Exception e) {
            ConfigManager.getInstance().setListener((ShortVideoConfig) null);
            notifyFailure(ErrorCodes.ErrorCode2.code, e.getMessage());
        }
    }
}
