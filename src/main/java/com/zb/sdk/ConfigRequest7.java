/*
 * Requests balance data from the backup domain and delivers it to the BaseRequest2 listeners as a
 * parsed BalanceInfo.
 */
package com.zb.sdk;

import org.json.JSONObject;

public class ConfigRequest7 extends BaseRequest2<BalanceInfo> {
    @Override
    public ItemInfo buildRequest() {
        ItemInfo requestItem = new ItemInfo();
        requestItem.adName = ConfigKeys.balanceRequestKey;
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
        // Empty data is a failure, reported with the response code and with the request id as its
        // message.
        if (StringUtils2.isEmpty(apiResult.data)) {
            notifyFailure(apiResult.getCodeInt(), apiResult.requestId);
            return;
        }
        try {
            notifySuccess(BalanceInfo.fromJson(new JSONObject(apiResult.data)));
        } catch (Exception e) {
            // Both JSON parse errors and exceptions thrown while delivering success become a
            // configError failure carrying the exception message.
            notifyFailure(ErrorCodes.configError.code, e.getMessage());
        }
    }
}
