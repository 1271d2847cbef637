package com.zb.sdk;

/**
 * The request uses stringRequestKey as the name and the backup domain as the id. Success passes
 * the raw string data on. Failure forwards the code and message unchanged.
 */
public class StringAdLoader extends BaseRequest2<String> {

    @Override
    public RequestData buildRequest() {
        RequestData requestData = new RequestData();
        requestData.adName = ResourceKeys.stringRequestKey;
        requestData.adId = DeviceInfo.getBackupDomain();
        requestData.extras = getExtras();
        return requestData;
    }

    @Override
    public void onRequestFail(int errorCode, String errorMessage) {
        notifyFail(errorCode, errorMessage);
    }

    @Override
    public void onRequestSuccess(ApiResult<String> result) {
        notifySuccess((Object) result.data);
    }
}
