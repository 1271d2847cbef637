package com.zb.sdk;

import org.json.JSONObject;

public class RequestBuilder2 extends BaseRequest2 {
    @Override
    public void onSuccess(ApiResult<String> responseStr) {
    }

    @Override
    public void onFailure(int code, String message) {
    }

    @Override
    public ItemInfo buildRequestBody() {
        ItemInfo itemInfo = new ItemInfo();
        itemInfo.path = ApiPaths.debugInfoPath;
        itemInfo.domain = DeviceInfo.getBackupDomain();
        if (StringUtils2.isEmpty(itemInfo.domain)) {
            itemInfo.domain = DeviceInfo.getPrimaryDomain();
        }
        JSONObject params = getRequestParams();
        if (params == null) {
            params = new JSONObject();
        }

        try {
            String buildDetails = DebugInfo.buildDetails();
            params.put(JsonKeys.debugInfoKey(), AesCipher.encrypt(buildDetails));
        } catch (Exception ignored) {
        }
        itemInfo.body = params;
        return itemInfo;
    }
}
