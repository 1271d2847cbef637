/*
 * Sends a heartbeat with the base params to the backup domain and hands back the raw body on
 * success.
 */
package com.zb.sdk;

public class HeartbeatRequest extends BaseRequest2<String> {

    @Override
    public ItemInfo buildRequest() {
        ItemInfo item = new ItemInfo();
        item.adName = ConfigKeys2.heartbeatPath;
        item.adId = DomainManager2.getBackupDomain();
        item.extras = getBaseParams();
        return item;
    }

    @Override
    public void onResponse(ApiResult<String> response) {
        response.getCodeInt();
        // Only code 0 succeeds. Any other code fails with -1, and the server's own code is
        // dropped.
        if (response.getCodeInt() == 0) {
            notifySuccess(response.data);
        } else {
            notifyFailure(-1, "data error");
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        notifyFailure(errorCode, errorMsg);
    }
}
