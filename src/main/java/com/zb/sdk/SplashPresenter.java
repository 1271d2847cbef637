package com.zb.sdk;

/**
 * Loads what the welfare express view shows: the task info, the user's earnings and the task
 * list, then tells the listener (status 0 = loaded, else the failing request's code).
 */
public class SplashPresenter {

    public interface Listener {
        void changeAd(int status);
    }

    public TaskInfo3 taskInfo;

    public TaskInfo3 getTaskInfo() {
        return taskInfo;
    }

    public void load(final Listener listener) {
        TaskInfoPresenter request = new TaskInfoPresenter();
        request.setCallback(new ResultCallback2<TaskInfo3>() {
            @Override
            public void onSuccess(TaskInfo3 data) {
                taskInfo = data;
                PageLoader.loadPage(new PageLoader.Callback() {
                    @Override
                    public void onLoadFinished() {
                        listener.changeAd(0);
                    }

                    @Override
                    public void onLoadFinished(int status) {
                        listener.changeAd(status);
                    }
                });
            }

            @Override
            public void fail(int errorCode, String errorMessage) {
                listener.changeAd(PageLoader.status(errorCode));
            }
        });
        request.execute();
    }
}
