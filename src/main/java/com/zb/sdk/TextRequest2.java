/*
 * Requests a text payload from the backup domain and passes the response data to listeners as a
 * raw string.
 */
package com.zb.sdk;

public class TextRequest2 extends BaseRequest2<String> {
    @Override
    public ItemInfo buildRequest() {
        ItemInfo requestItem = new ItemInfo();
        requestItem.adName = StringConstants2.textRequestKey;
        requestItem.adId = DomainManager2.getBackupDomain();
        requestItem.extras = getBaseParams();
        return requestItem;
    }

    @Override
    public void onFailure(int i, String str) {
        notifyFailure(i, str);
    }

    @Override
    public void onResponse(ApiResult<String> apiResult) {
        // Empty data fails with the response code and with the request id as its message. An
        // exception thrown while delivering success becomes a configError failure.
        if (StringUtils2.isEmpty(apiResult.data)) {
            notifyFailure(apiResult.getCodeInt(), apiResult.requestId);
            return;
        }
        try {
            notifySuccess(apiResult.data);
        } catch (Exception e) {
            notifyFailure(ErrorCodes.configError.code, e.getMessage());
        }
    }
}
