package com.zb.sdk;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app and account requests; each result reaches the callback on the main thread.
 */
public class DataRequests {

    /** Path of the task list (hidden like the SDK's other paths). */
    public static final String TASK_LIST_PATH = CryptoUtil3.decrypt("");

    /** The recommended app for an app type (AppTypesRequest2). */
    public static void requestInfo(String appType, ResultCallback2<AppInfo3> callback) {
        AppTypesRequest2 request = new AppTypesRequest2(appType);
        request.setCallback(callback);
        request.execute();
    }

    /** The recommendation for one package (DomainConfigRequest). */
    public static void requestDetail(String packageName, ResultCallback2<AppInfo3> callback) {
        DomainConfigRequest request = new DomainConfigRequest(packageName);
        request.setCallback(callback);
        request.execute();
    }

    /** The user's earnings (TaskDataRequest). */
    public static void requestAccount(ResultCallback2<TaskData> callback) {
        TaskDataRequest request = new TaskDataRequest();
        request.setCallback(callback);
        request.execute();
    }

    /** The user's status count (StatusQueryRequest). */
    public static void requestCount(ResultCallback2<Integer> callback) {
        StatusQueryRequest request = new StatusQueryRequest();
        request.setCallback(callback);
        request.execute();
    }

    /** Sends the installed apps the server asked about (ArrayRequest). */
    public static void requestByArray(JSONArray apps, ResultCallback2<String> callback) {
        ArrayRequest request = new ArrayRequest(apps, 0);
        request.setCallback(callback);
        request.execute();
    }

    /** The task list; also kept as SdkInitializer2's config list. */
    public static void requestList(ResultCallback2<List<AppInfo3>> callback) {
        TaskListRequest request = new TaskListRequest();
        request.setCallback(callback);
        request.execute();
    }

    /**
     * The task list: the "list" array of the reply, one AppInfo3 each.
     */
    public static class TaskListRequest extends BaseRequest2<List<AppInfo3>> {

        @Override
        public ItemInfo buildRequest() {
            RequestData data = new RequestData();
            data.adName = TASK_LIST_PATH;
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
                JSONArray array = new JSONObject(result.data).optJSONArray("list");
                List<AppInfo3> list = new ArrayList<>();
                for (int i = 0; array != null && i < array.length(); i++) {
                    list.add(AppInfo3.fromJson(array.getJSONObject(i)));
                }
                SdkInitializer2.getInstance().setConfigList(list);
                notifySuccess(list);
            } catch (Exception e) {
                notifyFailure(ErrorCodes.ErrorCode2.code, e.getMessage());
            }
        }

        @Override
        public void onFailure(int code, String message) {
            notifyFailure(code, message);
        }
    }
}
