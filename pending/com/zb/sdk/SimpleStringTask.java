package com.zb.sdk;

public class SimpleStringTask extends BaseRequest2<String> {

    @Override
    public RequestData buildRequest() {
        RequestData rd = new RequestData();
        rd.adName = GlobalConstants2.simpleTaskAdName;
        rd.adId = SdkSettings.getAdId();
        rd.extras = getExtras();
        return rd;
    }

    @Override
    public void onSuccess(ApiResult<String> result) {
        String decodeData = result.data;
        // Only code 0 counts as success. Any other code is reported as -1 "data error" and the
        // backend code is lost.
        if (result.getCodeInt() == 0) {
            notifySuccess(result.data);
        } else {
            notifyError(-1, "data error");
        }
    }

    @Override
    public void onError(int backendCode, String message) {
        notifyError(backendCode, message);
    }
}
