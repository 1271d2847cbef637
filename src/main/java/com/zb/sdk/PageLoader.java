package com.zb.sdk;

import java.util.List;

/**
 * Loads a task page's data: the user's earnings, then the task list (kept by SdkInitializer2).
 * The callback hears onLoadFinished() when both arrived, else onLoadFinished(code of the failing
 * request, at least 1).
 */
public class PageLoader {

    public interface Callback {
        void onLoadFinished();

        void onLoadFinished(int status);
    }

    public void load(Callback callback) {
        loadPage(callback);
    }

    public static int status(int code) {
        return code > 0 ? code : 1;
    }

    public static void loadPage(final Callback callback) {
        DataRequests.requestAccount(new ResultCallback2<TaskData>() {
            @Override
            public void onSuccess(TaskData data) {
                DataRequests.requestList(new ResultCallback2<List<AppInfo3>>() {
                    @Override
                    public void onSuccess(List<AppInfo3> list) {
                        callback.onLoadFinished();
                    }

                    @Override
                    public void fail(int errorCode, String errorMessage) {
                        callback.onLoadFinished(status(errorCode));
                    }
                });
            }

            @Override
            public void fail(int errorCode, String errorMessage) {
                callback.onLoadFinished(status(errorCode));
            }
        });
    }
}
