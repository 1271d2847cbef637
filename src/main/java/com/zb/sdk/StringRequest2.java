/*
 * Builds a version-2 request to a fixed resource path and domain, with device info nested under a
 * data key. Any response body is passed through as success.
 */
package com.zb.sdk;

import org.json.JSONObject;

public class StringRequest2 extends BaseRequest2<String> {

    @Override
    public ItemInfo buildRequest() {
        ItemInfo item = new ItemInfo();
        item.adName = ResourceKeys.requestPath;
        item.adId = ResourceKeys.requestDomain;
        item.version = 2;
        JSONObject extras = new JSONObject();
        // A JSON error is swallowed, which can leave extras empty.
        try {
            JSONObject data = new JSONObject();
            data.put(JsonKeys.deviceInfoKey(), RemoteConfig.getDeviceInfo2());
            extras.put(JsonKeys.dataKey(), data);
        } catch (Exception ignored) {}
        item.extras = extras;
        return item;
    }

    @Override
    public void onResponse(ApiResult<String> response) {
        // No code or empty check is made, so even an empty body counts as success.
        notifySuccess(response.data);
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        notifyFailure(errorCode, errorMsg);
    }
}
