/*
 * Ad request that sends the ad id encrypted inside the base parameters and turns the reply into a
 * UserRewardInfo. Code 0 with parseable JSON data is a success. Any other code, or a parse error,
 * fails with the result's code and its request id.
 */
package com.zb.sdk;

import org.json.JSONObject;

public class AdRequest extends BaseRequest2<UserRewardInfo> {
    public String adId;

    public AdRequest(String adId) {
        this.adId = adId;
    }

    @Override
    public void onResponse(ApiResult<String> result) {
        Object responseBody = result.data;
        int code = result.getCodeInt();
        try {
            if (result.getCodeInt() ==0) {
                notifySuccess(UserRewardInfo.fromJson(new JSONObject(result.data)));
            } else {
                notifyFailure(result.getCodeInt(), result.requestId);
            }
        } catch (Exception e) {
            notifyFailure(result.getCodeInt(), result.requestId);
        }
    }

    @Override
    public void onFailure(int code, String message) {
        notifyFailure(code, message);
    }

    @Override
    public RequestData buildRequest() {
        // The data's adId field receives the backup domain. The constructor's adId travels
        // encrypted inside extras instead.
        RequestData data = new RequestData();
        data.adName = StringConstants2.constUpperJ;
        data.adId = DomainManager2.getBackupDomain();
        JSONObject params = getBaseParams();
        // When there are no base parameters, an empty object is used so the encrypted entry can
        // still be added.
        if (params == null) {
            params = new JSONObject();
        }
        // If building or encrypting the inner JSON throws, the error is dropped and the params go
        // out without the encrypted entry.
        try {
            JSONObject inner = new JSONObject();
            inner.put("adId", adId);
            params.put(JsonKeys.getEncryptedKey(), AesCipher2.encryptString(inner.toString()));
        } catch (Exception e) {
        }
        data.extras = params;
        return data;
    }
}
