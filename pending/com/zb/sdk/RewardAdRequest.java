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
    public ItemInfo createRequest() {
        ItemInfo item = new ItemInfo();
        item.path = MrKeys.keySeven;
        item.domain = DomainManager2.getBackupDomain();
        JSONObject params = baseParams();
        if (params == null) {
            params = new JSONObject();
        }
        try {
            JSONObject extra = new JSONObject();
            extra.put("adId", adId);
            extra.put("highestRewardFlag", highestRewardFlag);
            params.put(JsonKeys.getDataKey(), AesCipher2.encryptString(extra.toString()));
        } catch (Exception ignored) {
        }
        item.params = params;
        return item;
    }

    @Override
    public void onError(int code, String message) {
        fail(code, message);
    }

    @Override
    public void onResponse(ApiResult<String> result) {
        if (StringUtils2.isEmpty(result.data)) {
            fail(result.getCodeInt(), result.requestId);
            return;
        }
        try {
            JSONObject json = new JSONObject(result.data);
            succeed(RewardInfo2.fromJson(json));
        } catch (Exception e) {
            fail(ResponseCode.PARSE_ERROR.code, e.getMessage());
        }
    }
}
