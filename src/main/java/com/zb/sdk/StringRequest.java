package com.zb.sdk;

/**
 * Fetches a raw string from the backup domain. Empty or null data is an error with code -1, and
 * anything else passes through unparsed.
 */
public class StringRequest extends BaseRequest2<String> {

    @Override
    public RequestData buildRequest() {
        RequestData requestData = new RequestData();
        requestData.adName = ApiPaths.stringApi;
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
        if (StringUtils2.isEmpty(response.data)) {
            notifyFailure(-1, "error: data is null");
        } else {
            notifySuccess(response.data);
        }
    }
}
