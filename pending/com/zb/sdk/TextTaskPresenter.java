package com.zb.sdk;

public class TextTaskPresenter extends BaseRequest2<String> {
    @Override
    public ItemInfo buildParams() {
        ItemInfo params = new ItemInfo();
        params.adName = StringConstants2.textTaskName;
        params.adId = DomainManager2.getBackupDomain();
        params.extras = getExtras();
        return params;
    }

    @Override
    public void onRequestError(int code, String msg) {
        deliverFail(code ,msg);
    }

    @Override
    public void onResponse(ApiResult<String> response) {
        // An empty body fails with the response's own code, and its requestId is passed as the
        // message.
        if (StringUtils2.isEmptyOrNull(response.data)) {
            deliverFail(response.getCodeInt(), response.requestId);
        } else {
            // An exception from the success delivery is turned into a failure callback.
            try {
                deliverSuccess(response.data);
            } catch (Exception e) {
                deliverFail(ErrorCodes.configError.code, e.getMessage());
            }
        }
    }
}
