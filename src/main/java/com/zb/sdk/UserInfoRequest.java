/*
 * Requests user info from the user-info path on the backup domain, parses the response data as
 * JSON into ConfigInfo and stores it as ConfigManager's provider before calling notifySuccess.
 * Empty data clears the provider and reports the response code with the request id. A parse error
 * clears it and reports configError with the exception message.
 */
package com.zb.sdk;

import org.json.JSONObject;

public class UserInfoRequest extends BaseRequest2<ConfigInfo> {
    @Override
    public RequestData buildRequest() {
        RequestData data = new RequestData();
        data.adName = ConfigKeys.userInfoPath;
        data.adId = DomainManager2.getBackupDomain();
        data.extras = getBaseParams();
        return data;
    }

    @Override
    public void onResponse(ApiResult<String> data) {
        String info = data.data;
        if (StringUtils2.isEmpty(info)) {
            ConfigManager.getInstance().setConfigProvider((ConfigInfo) null);
            // Here the request id fills the error-message argument of notifyFailure, while the
            // parse-error branch passes the exception message.
            notifyFailure(data.getCodeInt(), data.requestId);
        } else {
            try {
                JSONObject object = new JSONObject(info);
                ConfigInfo configInfo = ConfigInfo.fromJson(object);
                ConfigManager.getInstance().setConfigProvider(configInfo);
                notifySuccess(configInfo);
            } catch (Exception e) {
                ConfigManager.getInstance().setConfigProvider((ConfigInfo) null);
                notifyFailure(ErrorCodes.configError.code, e.getMessage());
            }

        }
    }

    @Override
    public void onFailure(int code, String error) {
        notifyFailure(code, error);
    }
}
