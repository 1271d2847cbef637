/*
 * Requests task information and turns the response into a TaskInfo3. An empty or "null" response
 * body is a config error. Otherwise the body is parsed, and if parsing gives a task, it is handed
 * to a SceneRequest whose success or failure is forwarded to this request's listeners. Any
 * exception on that path is also reported as a config error.
 */
package com.zb.sdk;

public class TaskInfoPresenter extends BaseRequest2<TaskInfo3> {

    @Override
    public ItemInfo buildRequest() {
        // Request parameters: the task-info name, the backup domain from DomainManager2, and the
        // shared base parameters.
        ItemInfo params = new ItemInfo();
        params.adName = StringConstants2.taskInfoName;
        params.adId = DomainManager2.getBackupDomain();
        params.extras = getBaseParams();
        return params;
    }

    @Override
    public void onFailure(int code, String msg) {
        notifyFailure(code, msg);
    }

    @Override
    public void onResponse(ApiResult<String> response) {
        // isEmptyOrNull also rejects the literal text "null".
        if (StringUtils2.isEmptyOrNull(response.data)) {
            notifyFailure(ErrorCodes.configError.code, ErrorCodes.configError.message);
        } else {
            loadTask(response.data);
        }
    }

    public final void loadTask(String data) {
        try {
            final TaskInfo3 task = TaskInfo3.parse(data);
            // A null parse result (an empty JSON object) is reported as a failure.
            if (task == null) {
                notifyFailure(ErrorCodes.configError.code, ErrorCodes.configError.message);
                return;
            }
            // Malformed JSON still reaches this point, because parse returns a default-filled
            // object in that case rather than null.
            SceneRequest request2 = new SceneRequest(task);
            request2.setCallback(new ResultCallback2<TaskInfo3>() {

                @Override
                public void onSuccess(TaskInfo3 result) {
                    TaskInfoPresenter.this.notifySuccess(result);
                }

                @Override
                public void fail(int code, String message) {
                    TaskInfoPresenter.this.notifyFailure(code, message);
                }
            });

            // The result is delivered later through the callback, not returned from this method.
            request2.execute();
        } catch (Exception e) {
            notifyFailure(ErrorCodes.configError.code, ErrorCodes.configError.message);
        }
    }

}
