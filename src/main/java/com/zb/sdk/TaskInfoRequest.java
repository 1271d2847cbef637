package com.zb.sdk;

import org.json.JSONObject;

/**
 * The task info (TaskInfo).
 */
public class TaskInfoRequest extends BaseRequest2<TaskInfo> {

    /** Path of the request (hidden like the SDK's other paths). */
    public static final String PATH = CryptoUtil3.decrypt("");

    @Override
    public ItemInfo buildRequest() {
        RequestData data = new RequestData();
        data.adName = PATH;
        data.adId = DomainManager2.getBackupDomain();
        JSONObject params = getBaseParams();
        data.extras = params == null ? new JSONObject() : params;
        return data;
    }

    @Override
    public void onResponse(ApiResult<String> result) {
        if (StringUtils2.isEmpty(result.data)) {
            notifyFailure(result.getCodeInt(), result.requestId);
            return;
        }
        try {
            notifySuccess(TaskInfo.parse(result.data));
        } catch (Exception e) {
            notifyFailure(ErrorCodes.ErrorCode2.code, e.getMessage());
        }
    }

    @Override
    public void onFailure(int code, String message) {
        notifyFailure(code, message);
    }
}
