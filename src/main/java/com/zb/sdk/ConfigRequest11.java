/*
 * Config request: builds a body of base params plus an encrypted data field, and reports the
 * result data on code 0, otherwise a failure.
 */
package com.zb.sdk;

import org.json.JSONObject;

public class ConfigRequest11 extends BaseRequest2<String> {

    @Override
    public void onResponse(ApiResult<String> result) {
        // Only code 0 counts as success; any other code is reported as -1 with a fixed message, so
        // the server's code is dropped.
        if (result.getCodeInt() == 0) {
            notifySuccess(result.data);
        } else {
            notifyFailure(-1, "data error");
        }
    }

    @Override
    public RequestData buildRequest() {
        RequestData rd = new RequestData();
        JSONObject extras = getBaseParams();
        // 请求接口标识
        rd.adName = StringConstants2.configPath;
        rd.adId = DomainManager2.getAdId();
        // If building or encrypting the data field throws, the request still goes out with base
        // params only.
        try {
            JSONObject outer = new JSONObject();
            outer.put("appType", 5);
            extras.put(JsonKeys.dataKey(), AesCipher2.encryptString(outer.toString()));
        } catch (Exception ignored) {
        }
        rd.extras = extras;
        return rd;
    }

    @Override
    public void onFailure(int code, String message) {
        notifyFailure(code, message);
    }
}
