package com.zb.sdk;

import org.json.JSONObject;

/**
 * Reports that the SDK started.
 */
public class StartupRequest extends BaseRequest2<String> {

    /** Path of the request (hidden like the SDK's other paths). */
    public static final String PATH = CryptoUtil3.decrypt("");

    @Override
    public ItemInfo buildRequest() {
        RequestData data = new RequestData();
        data.adName = PATH;
        data.adId = DomainManager2.getBackupDomain();
        JSONObject params = getBaseParams();
        data.extras = params == null ? new JSONObject() : params;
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
