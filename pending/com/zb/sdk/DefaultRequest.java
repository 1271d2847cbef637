package com.zb.sdk;

import org.json.JSONObject;

public class DefaultRequest extends BaseRequest2<String> {

    @Override
    public ItemInfo buildRequest() {
        ItemInfo options = new ItemInfo();
        options.adName = StringConstants2.defaultRequestName;
        options.adId = DomainManager2.getBackupDomain();
        JSONObject jsonObject = getCommonParams();
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        options.extras = jsonObject;
        return options;
    }

    /**
     * 请求成功回调
     */
    @Override
    public void onSuccess(ApiResponse<String> response) {
        deliverResult(response.data);
    }

    /**
     * 请求错误回调
     */
    @Override
    public void onError(int code, String msg) {
        deliverError(code, msg);
    }
}
