package com.zb.sdk;

import org.json.JSONObject;

/**
 * The scene of a task (TaskInfoPresenter's follow-up): the task's scene type goes out, the
 * task as the server then describes it comes back.
 */
public class SceneRequest extends BaseRequest2<TaskInfo3> {

    /** Path of the request (hidden like the SDK's other paths). */
    public static final String PATH = CryptoUtil3.decrypt("");

    public final TaskInfo3 task;

    public SceneRequest(TaskInfo3 task) {
        this.task = task;
    }

    @Override
    public ItemInfo buildRequest() {
        RequestData data = new RequestData();
        data.adName = PATH;
        data.adId = DomainManager2.getBackupDomain();
        JSONObject params = getBaseParams();
        if (params == null) {
            params = new JSONObject();
        }
        try {
            JSONObject payload = new JSONObject();
            payload.put("sceneType", task.sceneType);
            params.put(JsonKeys.getPayloadKey(), AesCipher2.encryptString(payload.toString()));
        } catch (Exception ignored) {
        }
        data.extras = params;
        return data;
    }

    @Override
    public void onResponse(ApiResult<String> result) {
        if (StringUtils2.isEmpty(result.data)) {
            notifyFailure(result.getCodeInt(), result.requestId);
            return;
        }
        TaskInfo3 scene = TaskInfo3.parse(result.data);
        if (scene == null) {
            notifyFailure(ErrorCodes.ErrorCode2.code, ErrorCodes.ErrorCode2.message);
        } else {
            notifySuccess(scene);
        }
    }

    @Override
    public void onFailure(int code, String message) {
        notifyFailure(code, message);
    }
}
