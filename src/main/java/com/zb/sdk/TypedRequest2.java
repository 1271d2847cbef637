package com.zb.sdk;

import org.json.JSONObject;

/**
 * The typed config request of TypedRequest, for a type given as text, handing back the reply's
 * data as it came.
 */
public class TypedRequest2 extends BaseRequest2<String> {

    public String requestType;

    public TypedRequest2(String requestType) {
        this.requestType = requestType;
    }

    public void start() {
        execute();
    }

    @Override
    public RequestData buildRequest() {
        RequestData requestData = new RequestData();
        requestData.adName = ApiPaths.typedConfigApi;
        requestData.adId = DomainManager2.getBackupDomain();
        JSONObject con = getBaseParams();
        if (con == null) {
            con = new JSONObject();
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", requestType);
            con.put(JsonKeys.getEncryptedKey(), AesCipher2.encryptString(jsonObject.toString()));
        } catch (Exception e) {
        }
        requestData.extras = con;
        return requestData;
    }

    @Override
    public void onFailure(int code, String message) {
        notifyFailure(code, message);
    }

    @Override
    public void onResponse(ApiResult<String> response) {
        if (StringUtils2.isEmpty(response.data)) {
            notifyFailure(response.getCodeInt(), response.requestId);
            return;
        }
        notifySuccess(response.data);
    }
}
