package com.zb.sdk;

import org.json.JSONObject;

public class AdConfigRequest extends BaseRequest2<TaskProgress> {
    @Override
    public void onResponse(ApiResult<String> response) {
        // Empty data is reported as an error, with the requestId passed as the message.
        if (StringUtils2.isEmpty(response.data)) {
            deliverError(response.getCodeInt(), response.requestId);
            return;
        }
        try {
            final TaskProgress progress = TaskProgress.fromJson(new JSONObject(response.data));
            // When startTaskFlag is 0 the task is started first. The progress is delivered only
            // after the start succeeds, and a start failure is delivered instead of the progress.
            if (progress.startTaskFlag == 0) {
                AdRequests.startTask(new ResultCallback2<String>() {
                    @Override
                    public void onSuccess(String data) {
                        deliverResult(progress);
                    }

                    @Override
                    public void fail(int code, String message) {
                        deliverError(code, message);
                    }
                });
                return;
            }
            deliverResult(progress);
        } catch (Exception e) {
            deliverError(ErrorCodes.configError.code, e.getMessage());
        }
    }

    @Override
    public void onFail(int code, String msg) {
        deliverError(code, msg);
    }

    @Override
    public RequestData buildRequest() {
        RequestData data = new RequestData();
        data.adName = ApiPaths.TASK_PROGRESS;
        data.adId = DomainManager2.getBackupDomain();
        JSONObject obj = getExtras();
        // extras defaults to an empty object, so the request always carries one.
        data.extras = obj == null ? new JSONObject() : obj;
        return data;
    }
}
