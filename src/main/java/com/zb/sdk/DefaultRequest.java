/*
 * Request on BaseRequest2 that targets the backup domain under the default request name and uses
 * the base parameters as its body. It passes the response data or the error code and message
 * unchanged to the base class notifiers.
 */
package com.zb.sdk;

import org.json.JSONObject;

public class DefaultRequest extends BaseRequest2<String> {

    @Override
    public ItemInfo buildRequest() {
        ItemInfo options = new ItemInfo();
        options.adName = StringConstants2.defaultRequestName;
        options.adId = DomainManager2.getBackupDomain();
        JSONObject jsonObject = getBaseParams();
        // getBaseParams can return null, so an empty object is used to keep extras non-null.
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
    public void onResponse(ApiResult<String> response) {
        notifySuccess(response.data);
    }

    /**
     * 请求错误回调
     */
    @Override
    public void onFailure(int code, String msg) {
        notifyFailure(code, msg);
    }
}
