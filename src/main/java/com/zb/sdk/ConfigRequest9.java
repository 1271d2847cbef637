/*
 * Builds and handles the request for sign-in information. buildRequest fills RequestData with the
 * sign-info API name, a backup domain and the base parameters. onResponse parses the returned JSON
 * into a SignInInfo and reports the outcome through the base class's notify methods.
 */
package com.zb.sdk;

import org.json.JSONObject;

public class ConfigRequest9 extends BaseRequest2<SignInInfo> {
    @Override
    public RequestData buildRequest() {
        RequestData requestData = new RequestData();
        requestData.adName =
            StringConstants2.SIGN_INFO_API;
        requestData.adId = DomainManager2.getBackupDomain();

        // When there are no base parameters, an empty object is sent, so extras is never null.
        JSONObject extras = getBaseParams();
        if (extras == null) {
            extras = new JSONObject();
        }

        requestData.extras = extras;
        return requestData;
    }

    @Override
    public void onFailure(int code, String message) {
        notifyFailure(code, message);
    }

    @Override
    public void onResponse(ApiResult<String> result) {
        // An empty body counts as a failure: it carries the result code and passes requestId as
        // the message.
        if (StringUtils2.isEmpty(result.data)) {
            notifyFailure(result.getCodeInt(), result.requestId);
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(result.data);
            SignInInfo signInfo =
                SignInInfo.fromJson(jsonObject);
            notifySuccess(signInfo);
        } catch (Exception e) {
            // Any parsing error, including malformed JSON or a failure in SignInInfo.fromJson, is
            // reported as ErrorCode2 with the exception's message.
            notifyFailure(ErrorCodes.ErrorCode2.code,
                e.getMessage());
        }
    }
}
