/*
 * Requests the data path on the backup domain with the base parameters. It passes the string
 * payload on only when the response code is zero; any other code becomes failure -1 with a fixed
 * message.
 */
package com.zb.sdk;

public class StringDataTask extends BaseRequest2<String> {

    @Override
    public ItemInfo buildRequest() {
        ItemInfo requestInfo = new ItemInfo();
        requestInfo.adName = ApiPath.dataPath;
        requestInfo.adId = DomainManager2.getBackupDomain();
        requestInfo.extras = getBaseParams();
        return requestInfo;
    }

    @Override
    public void onFailure(int code, String msg) {
        notifyFailure(code, msg);
    }

    @Override
    public void onResponse(ApiResult<String> response) {
        if (response.getCodeInt() == 0) {
            notifySuccess(response.data);
        } else {
            notifyFailure(-1, "data error");
        }
    }
}
