/*
 * Builds a request for the channel config path against the backup domain, then parses a non-empty
 * JSON reply into a RewardConfig; every other outcome goes to notifyFailure.
 */
package com.zb.sdk;

import org.json.JSONObject;

public class ConfigRequest6 extends BaseRequest2<RewardConfig> {

    @Override
    public ItemInfo buildRequest() {
        ItemInfo item = new ItemInfo();
        item.adName = StringConstants2.channelConfigPath;
        item.adId = DomainManager2.getBackupDomain();
        JSONObject ext = getBaseParams();
        // Falls back to an empty JSON object so the request never carries null extras.
        item.extras = ext != null ? ext : new JSONObject();
        return item;
    }

    @Override
    public void onResponse(ApiResult<String> response) {
        if (StringUtils2.isEmpty(response.data)) {
            // An empty body reports the response code, with the request id as the message.
            notifyFailure(response.getCodeInt(), response.requestId);
        } else {
            try {
                notifySuccess(RewardConfig.parse(new JSONObject(response.data)));
            } catch (Exception e) { notifyFailure(ErrorCodes.ErrorCode2.code, e.getMessage()); }
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        notifyFailure(errorCode, errorMsg);
    }
}
