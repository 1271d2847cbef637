/*
 * Posts the app type to the server and turns the reply into a TimingConfig passed to
 * notifySuccess. buildRequest nests the encrypted payload inside the base parameters. Empty data,
 * parse errors and onFailure all end in notifyFailure.
 */
package com.zb.sdk;

import org.json.JSONObject;

public class AppTypeRequest extends BaseRequest2<TimingConfig> {


    public int appType;
    @Override
    public RequestData buildRequest() {
        RequestData params = new RequestData();
        params.adName = ApiPath.APP_TYPE;
        params.adId = DomainManager2.getBackupDomain();
        JSONObject body = getBaseParams();
        if (body == null) {
            body = new JSONObject();
        }
        try {
            JSONObject jsonBody = new JSONObject();
            jsonBody.put("appType", appType);
            // If building or encrypting throws, the request still goes out, only without the
            // payload key.
            body.put(JsonKeys.getPayloadKey(), AesCipher2.encryptString(jsonBody.toString()));
        } catch (Exception e) {

        }
        params.extras = body;
        return params;
    }

    @Override
    public void onFailure(int code, String reason) {
        notifyFailure(code, reason);
    }

    public AppTypeRequest(int appType) {
        this.appType = appType;
    }

    @Override
    public void onResponse(ApiResult<String> body) {
        // Empty data fails with code -1 before any parsing is tried.
        if (StringUtils2.isEmpty(body.data)) {
            notifyFailure(-1, "error: data is null");
        } else {
            try {
                TimingConfig config = TimingConfig.fromJson(new JSONObject(body.data));
                notifySuccess(config);
            } catch (Exception e) {
                notifyFailure(ErrorCodes.ErrorCode2.code, e.getMessage());
            }
        }
    }
}
