/*
 * Builds a string request from a fixed resource key, the backup domain as adId and the base
 * params. It passes the response data or the failure straight to the notify methods.
 */
package com.zb.sdk;

public class StringAdLoader extends BaseRequest2<String> {

    @Override
    public RequestData buildRequest() {
        RequestData requestData = new RequestData();
        requestData.adName = ResourceKeys.stringRequestKey;
        requestData.adId = DomainManager2.getBackupDomain();
        requestData.extras = getBaseParams();
        return requestData;
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
        notifyFailure(errorCode, errorMessage);
    }

    @Override
    public void onResponse(ApiResult<String> result) {
        notifySuccess(result.data);
    }
}
