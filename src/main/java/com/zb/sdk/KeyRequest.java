/*
 * Sends the given key to the key path on the backup domain, wrapped as {"key": ...} JSON,
 * encrypted with AesCipher2 and placed in the params under JsonKeys.keyField(). Non-empty response
 * data goes to notifySuccess as is, and empty data reports configError. A transport failure clears
 * the update info in SdkInitializer2 before it is reported.
 */
package com.zb.sdk;

import org.json.JSONObject;

public class KeyRequest extends BaseRequest2<String> {

    public String key;

    public KeyRequest(String key) {
        this.key = key;
    }

    @Override
    public void onResponse(ApiResult<String> data) {
        String key = data.data;
        if (StringUtils2.isEmpty(key)) {
            notifyFailure(ErrorCodes.configError.code, ErrorCodes.configError.message);
        } else {
            notifySuccess(key);
        }
    }

    @Override
    public void onFailure(int code, String error) {
        SdkInitializer2.getInstance().setUpdateInfo((TaskData) null);
        notifyFailure(code, error);

    }

    @Override
    public RequestData buildRequest() {
        RequestData data = new RequestData();
        data.adName = ApiPaths.keyPath;
        JSONObject params = getBaseParams();
        try {
            JSONObject object = new JSONObject();
            object.put("key", key);
            String content = object.toString();
            // If building the JSON or encrypting throws, the request is still sent, with only the
            // base params.
            params.put(JsonKeys.keyField(), AesCipher2.encryptString(content));
        } catch (Exception e) {

        }
        data.adId = DomainManager2.getBackupDomain();
        data.extras = params;
        return data;
    }
}
