/*
 * Requests text task content and passes the raw response string to the listeners unchanged. An
 * empty body fails with the response code and request id as the message. An exception thrown while
 * notifying success becomes a config error carrying the exception message.
 */
package com.zb.sdk;

public class TextTaskPresenter extends BaseRequest2<String> {
    @Override
    public ItemInfo buildRequest() {
        ItemInfo params = new ItemInfo();
        params.adName = StringConstants2.textTaskName;
        params.adId = DomainManager2.getBackupDomain();
        params.extras = getBaseParams();
        return params;
    }

    @Override
    public void onFailure(int code, String msg) {
        notifyFailure(code ,msg);
    }

    @Override
    public void onResponse(ApiResult<String> response) {
        if (StringUtils2.isEmptyOrNull(response.data)) {
            // The request id is passed in the message slot of the failure callback.
            notifyFailure(response.getCodeInt(), response.requestId);
        } else {
            try {
                notifySuccess(response.data);
            } catch (Exception e) {
                notifyFailure(ErrorCodes.configError.code, e.getMessage());
            }
        }
    }
}
