package com.zb.sdk;

import org.json.JSONObject;

/**
 * Fetches SdkConfig2 for a request type and stores it in TaskManager2 before reporting success.
 */
public class TypedRequest extends BaseRequest2<SdkConfig2> {

    public int requestType;

    public TypedRequest(int requestType) {
        this.requestType = requestType;
    }

    @Override
    public RequestData buildRequest() {
        RequestData requestData = new RequestData();
        requestData.adName = ApiPaths.typedConfigApi;
        requestData.adId = DomainManager2.getBackupDomain();
        JSONObject con = getBaseParams();
        // buildParams may return null. Starting from an empty object lets the type still be added.
        if (con == null) {
            con = new JSONObject();
        }
        try {
            // A negative type sends only the base params. Otherwise {"type":n} is AES-encrypted
            // under the key from JsonKeys; a failure silently omits the field.
            if (requestType >= 0) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("type", requestType);
                con.put(JsonKeys.getEncryptedKey(), AesCipher2.encryptString(jsonObject.toString()));
            }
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
        // Reports the response code with the request id as the message, unlike StringRequest's
        // fixed -1.
        if (StringUtils2.isEmpty(response.data)) {
            notifyFailure(response.getCodeInt(), response.requestId);
            return;
        }
        try {
            JSONObject json = new JSONObject(response.data);
            SdkConfig2 config = SdkConfig2.fromJson(json);
            TaskManager2.getInstance().storeTask(config);
            notifySuccess(config);
        } catch (Exception e) {
            notifyFailure(ErrorCodes.ErrorCode2.code, e.getMessage());
        }
    }
}
