/*
 * Asks for task progress and turns the reply into a TaskProgress for the base request's success or
 * failure callbacks. buildRequest puts the TASK_PROGRESS path in adName, the backup domain in adId
 * and the base params, or an empty object, in extras. When the parsed progress has startTaskFlag
 * 0, the task is started first and success is reported only once that call succeeds.
 */
package com.zb.sdk;

import org.json.JSONObject;

public class AdConfigRequest extends BaseRequest2<TaskProgress> {
    @Override
    public void onResponse(ApiResult<String> response) {
        // An empty body counts as a failure, and the request id goes where the message would.
        if (StringUtils2.isEmpty(response.data)) {
            notifyFailure(response.getCodeInt(), response.requestId);
            return;
        }
        try {
            final TaskProgress progress = TaskProgress.fromJson(new JSONObject(response.data));
            if (progress.startTaskFlag == 0) {
                AdRequests.startTask(new ResultCallback2<String>() {
                    @Override
                    public void onSuccess(String data) {
                        notifySuccess(progress);
                    }

                    @Override
                    public void fail(int code, String message) {
                        notifyFailure(code, message);
                    }
                });
                return;
            }
            notifySuccess(progress);
        } catch (Exception e) {
            // Any JSON or parsing error is reported with the configError code and the exception
            // text.
            notifyFailure(ErrorCodes.configError.code, e.getMessage());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        notifyFailure(code, msg);
    }

    @Override
    public RequestData buildRequest() {
        RequestData data = new RequestData();
        data.adName = ApiPaths.TASK_PROGRESS;
        data.adId = DomainManager2.getBackupDomain();
        JSONObject obj = getBaseParams();
        data.extras = obj == null ? new JSONObject() : obj;
        return data;
    }
}
