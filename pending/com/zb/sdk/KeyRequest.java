package com.zb.sdk;

import org.json.JSONObject;

public class KeyRequest extends BaseRequest2<String> {

    public String key;

    public KeyRequest(String key) {
        this.key = key;
    }

    @Override
    public void onSuccess(ApiResult<String> data) {
        String key = data.data;
        if (StringUtils2.isEmpty(key)) {
            notifyFailure(ErrorCodes.configError.code, ErrorCodes.loaderError.message);
        } else {
            notifySuccess(key);
        }
    }

    @Override
    public void onFailure(int code, String error) {
        AccountManager2.getInstance().setUpdateInfo((MediaInfo) null);
        notifyFailure(code, error);

    }

    @Override
    public RequestData buildRequest() {
        RequestData data = new RequestData();
        data.path = ApiPaths.keyPath;
        JSONObject params = baseParams();
        try {
            JSONObject object = new JSONObject();
            object.put("key", key);
            String content = object.toString();
            params.put(JsonKeys.keyField(), Encryptor.encryptString(content));
        } catch (Exception e) {

        }
        data.baseUrl = DeviceInfo.getBackupDomain();
        data.params = params;
        return data;
    }
}
