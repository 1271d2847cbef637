package com.zb.sdk;

import org.json.JSONObject;

/**
 * The ad config (network app ids and ad codes): stored in RemoteConfig, then the listener hears
 * success; an empty reply is a failure.
 */
public class AdConfigRequest2 extends ApiRequest {

    /** Path of the ad config (hidden like the SDK's other paths). */
    public static final String PATH = CryptoUtil3.decrypt("");

    @Override
    public ItemInfo buildRequest() {
        RequestData data = new RequestData();
        data.adName = PATH;
        data.adId = DomainManager2.getBackupDomain();
        JSONObject params = SdkGlobals.buildReportJson(SdkCore.getContext());
        data.extras = params == null ? new JSONObject() : params;
        return data;
    }

    @Override
    public void handleResult(ApiResult<String> result) {
        if (StringUtils2.isEmpty(result.data)) {
            notifyFail(result.getCodeInt(), result.requestId);
            return;
        }
        RemoteConfig.applyConfig(result.data);
        notifySuccess();
    }

    @Override
    public void onError(int errorCode, String extra) {
        notifyFail(errorCode, extra);
    }
}
