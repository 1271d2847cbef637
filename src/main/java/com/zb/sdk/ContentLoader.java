/*
 * Static entry points that each build one request object, attach a callback and execute it; a few
 * chain requests or store results in shared singletons. loadTaskInfo runs a string task before the
 * task-info request. requestAppType and loadPopupInfo write their results into AdContext and
 * SignDialogManager. sendStartup uses a static flag to skip repeat calls.
 */
package com.zb.sdk;

public class ContentLoader {
    public static boolean loaded = false;

    /**
     * Runs StringDataTask first and starts requestTaskInfo only when that task succeeds,
     * forwarding the second result or failure. A failure of the first task is forwarded with its
     * code and message and ends the chain. With a null callback the first task still runs, but
     * nothing follows it.
     */
    public static void loadTaskInfo(final ResultCallback2<TaskInfo> callback) {
        final StringDataTask task = new StringDataTask();
        if (callback != null) {
            task.setCallback(new ResultCallback2<String>() {
                @Override
                public void onSuccess(final String s) {
                    ContentLoader.requestTaskInfo(new ResultCallback2<TaskInfo>() {
                        @Override
                        public void onSuccess(final TaskInfo taskInfo) {
                            if (callback != null) {
                                callback.onSuccess(taskInfo);
                            }
                        }
                        
                        @Override
                        public void fail(final int n, final String s) {
                            if (callback != null) {
                                callback.fail(n, s);
                            }
                        }
                    });
                }
                
                @Override
                public void fail(final int n, final String s) {
                    if (callback != null) {
                        callback.fail(n, s);
                    }
                }
            });
        }
        task.execute();
    }

    /**
     * Drops the task info (TaskInfo4) held since the last load; the next load stores it again.
     */
    public static void reset() {
        // Clears the ad provider held by the AdContext singleton by passing null.
        AdContext.getInstance().setAdProvider(null);
    }

    public static void requestTaskInfo(final ResultCallback2<TaskInfo> callback) {
        final TaskInfoRequest request = new TaskInfoRequest();
        request.setCallback(callback);
        request.execute();
    }

    public static void requestAdIds(String identityUrl, ResultCallback2<String> callback) {
        AdIdRequest task = new AdIdRequest(identityUrl);
        task.setCallback(callback);
        task.execute();
    }

    public static void sendStartup() {
        // Later calls return here. The flag is set before executing, so even a failed startup
        // request is not sent again by this method.
        if (ContentLoader.loaded) {
            return;
        }
        ContentLoader.loaded = true;
        new StartupRequest().execute();
    }

    public static void requestAppType(final int n) {
        final AppTypeRequest request = new AppTypeRequest(n);
        // A failure stores null, so an earlier TimingConfig does not outlive a failed request.
        request.setCallback(new ResultCallback2<TimingConfig>() {
            @Override
            public void onSuccess(final TimingConfig listener) {
                AdContext.getInstance().setLoadListener(listener);
            }
            
            @Override
            public void fail(final int n, final String s) {
                AdContext.getInstance().setLoadListener((TimingConfig)null);
            }
        });
        request.execute();
    }

    public static void sendPoint(final String identityUrl) {
        new PointReportRequest(identityUrl).execute();
    }
    
    public static void loadPopupInfo() {
        AdRequests.requestPopupInfo(1, new ResultCallback2<AppInfo3>() {

            @Override
            public void onSuccess(AppInfo3 popupInfo) {
                // A successful but null result leaves the task already held by SignDialogManager
                // unchanged, while a failure clears it.
                if (popupInfo != null) {
                    SignDialogManager.getInstance().setTask(popupInfo);
                }
            }

            @Override
            public void fail(int i, String str) {
                SignDialogManager.getInstance().setTask((AppInfo3) null);
            }
        });
    }

    /**
     * This and the request methods after it pass the callback through unchanged, so all success
     * and failure handling is left to the caller.
     */
    public static void requestData(final ResultCallback2<String> callback) {
        final DataRequest task = new DataRequest();
        task.setCallback(callback);
        task.execute();
    }

    public static void requestReward(final ResultCallback2<RewardResult> callback) {
        final JsonRequest request = new JsonRequest();
        request.setCallback(callback);
        request.execute();
    }

    public static void requestDomainConfig(final ResultCallback2<TaskInfo4> callback) {
        final DomainConfigTask task = new DomainConfigTask();
        task.setCallback(callback);
        task.execute();
    }

    public static void requestTaskAmount(final ResultCallback2<TaskAmountInfo> callback) {
        final TaskAmountRequest request = new TaskAmountRequest();
        request.setCallback(callback);
        request.execute();
    }

    public static void requestText(final ResultCallback2<String> callback) {
        final TextRequest task = new TextRequest();
        task.setCallback(callback);
        task.execute();
    }
}
