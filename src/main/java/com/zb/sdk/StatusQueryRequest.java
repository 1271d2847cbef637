/*
 * Sends only the base parameters to the backup domain and reports an integer status parsed from
 * the JSON response body.
 */
package com.zb.sdk;

import org.json.JSONObject;

public class StatusQueryRequest extends BaseRequest2<Integer> {

    @Override
    public ItemInfo buildRequest() {
        ItemInfo itemInfo = new ItemInfo();
        itemInfo.adName = StringConstants2.constUpperA;
        itemInfo.adId = DomainManager2.getBackupDomain();
        itemInfo.extras = getBaseParams();
        return itemInfo;
    }

    @Override
    public void onResponse(ApiResult<String> response) {
        // An empty body fails with code -1. A body such as {"status":2} yields 2 and {} yields 0,
        // while unparsable text fails with -1 and the parse message.
        if (StringUtils2.isEmpty(response.data)) {
            notifyFailure(-1, "error");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(response.data);
            int status = jsonObject.optInt("status", 0);
            notifySuccess(status);
        } catch (Exception e) {
            notifyFailure(-1, e.getMessage());
        }
    }

    @Override
    public void onFailure(int code, String message) {
        notifyFailure(code, message);
    }

}
