/*
 * Sends only the base parameters. Response data counts as success when the result code is 0; any
 * other code is reported as failure -1.
 */
package com.zb.sdk;

public class SimpleStringTask extends BaseRequest2<String> {

    @Override
    public RequestData buildRequest() {
        RequestData rd = new RequestData();
        rd.adName = GlobalConstants2.simpleTaskAdName;
        rd.adId = DomainManager2.getAdId();
        rd.extras = getBaseParams();
        return rd;
    }

    @Override
    public void onResponse(ApiResult<String> result) {
        String decodeData = result.data;
        // A non-zero code is treated as an error even when data is present.
        if (result.getCodeInt() == 0) {
            notifySuccess(result.data);
        } else {
            notifyFailure(-1, "data error");
        }
    }

    @Override
    public void onFailure(int backendCode, String message) {
        notifyFailure(backendCode, message);
    }
}
