/*
 * Reward request that sends the base params unchanged and parses the response data into a
 * RewardResult.
 */
package com.zb.sdk;

import org.json.JSONObject;

/**
 * json 请求接口
 */
public class JsonRequest extends BaseRequest2<RewardResult> {

    @Override
    public void onResponse(ApiResult<String> result) {
        // Empty data is a failure even on a success code, with the request id passed in the
        // message slot.
        if (StringUtils2.isEmpty(result.data)) {
            notifyFailure(result.getCodeInt(), result.requestId);
            return;
        }

        try {
            RewardResult ad = RewardResult.fromJson(new JSONObject(result.data));
            notifySuccess(ad);

        } catch (Exception e) {
            // A parse error is reported with ErrorCode2's code and the exception message.
            notifyFailure(ErrorCodes.ErrorCode2.code, e.getMessage());
        }
    }

    @Override
    public void onFailure(int code, String message) {
        notifyFailure(code, message);
    }

    @Override
    public RequestData buildRequest() {
        RequestData rd = new RequestData();
        // 请求接口标识
        rd.adName = ApiPath.rewardPath;
        rd.adId = DomainManager2.getAdId();
        rd.extras = getBaseParams();
        return rd;
    }
}
