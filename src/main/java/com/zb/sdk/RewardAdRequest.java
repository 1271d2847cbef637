/*
 * Reward request built on BaseRequest2 that yields a RewardInfo2. buildRequest starts from the
 * base parameters, or an empty object, and adds the ad id and highest-reward flag as JSON. That
 * JSON is encrypted with AesCipher2 and stored under the JsonKeys data key; the request targets
 * the backup domain with MrKeys.keySeven as its name. onResponse parses non-empty data into
 * RewardInfo2 for notifySuccess; empty data or a parse error goes to notifyFailure.
 */
package com.zb.sdk;

import org.json.JSONObject;

public class RewardAdRequest extends BaseRequest2<RewardInfo2> {
    public String adId;
    public int highestRewardFlag;

    public RewardAdRequest(String adId, int highestRewardFlag) {
        this.adId = adId;
        this.highestRewardFlag = highestRewardFlag;
    }

    @Override
    public ItemInfo buildRequest() {
        ItemInfo item = new ItemInfo();
        item.adName = MrKeys.keySeven;
        item.adId = DomainManager2.getBackupDomain();
        JSONObject params = getBaseParams();
        if (params == null) {
            params = new JSONObject();
        }
        // If building or encrypting the payload throws, the request is still sent carrying only
        // the base parameters.
        try {
            JSONObject extra = new JSONObject();
            extra.put("adId", adId);
            extra.put("highestRewardFlag", highestRewardFlag);
            params.put(JsonKeys.getDataKey(), AesCipher2.encryptString(extra.toString()));
        } catch (Exception ignored) {
        }
        item.extras = params;
        return item;
    }

    @Override
    public void onFailure(int code, String message) {
        notifyFailure(code, message);
    }

    @Override
    public void onResponse(ApiResult<String> result) {
        if (StringUtils2.isEmpty(result.data)) {
            // Empty data reports the response code, with the request id passed in the message
            // position.
            notifyFailure(result.getCodeInt(), result.requestId);
            return;
        }
        try {
            JSONObject json = new JSONObject(result.data);
            notifySuccess(RewardInfo2.fromJson(json));
        } catch (Exception e) {
            notifyFailure(ErrorCodes.ErrorCode2.code, e.getMessage());
        }
    }
}
