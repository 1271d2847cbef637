/*
 * Builds the config request from the base parameters and the backup domain. A response with code 0
 * becomes success carrying the raw data; any other code becomes failure -1, and transport failures
 * pass through unchanged.
 */
package com.zb.sdk;

import org.json.JSONObject;

public class ConfigRequest3 extends BaseRequest2<String> {

    @Override
    public ItemInfo buildRequest() {
        ItemInfo itemInfo = new ItemInfo();
        itemInfo.adName = ConfigKeys2.configPath;
        itemInfo.adId = DomainManager2.getBackupDomain();
        JSONObject jsonObject = getBaseParams();
        itemInfo.extras = jsonObject;
        return itemInfo;
    }

    @Override
    public void onResponse(ApiResult<String> result) {
        if (result.getCodeInt() == 0) {
            notifySuccess(result.data);
        } else {
            notifyFailure(-1, "data error");
        }
    }

    @Override
    public void onFailure(int code, String resp) {
        notifyFailure(code, resp);
    }
}
