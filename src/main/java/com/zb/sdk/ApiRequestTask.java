/*
 * Runs one HTTP request off the calling thread. execute3 reports a configuration error through
 * onError when the availability gate is closed, and otherwise queues this task on the cached
 * executor. run builds the request with createRequest and sends it to the address formed by
 * concatenating adId and adName. It passes the body to onSuccess on status 200, or to onError with
 * the status otherwise.
 */
package com.zb.sdk;

public abstract class ApiRequestTask implements Runnable {
    public ApiRequestTask() {
    }

    /**
     * 执行任务
     */
    public void execute3() {
        if (!AvailabilityGate.isAvailable()) {
            ErrorCodes.ErrorInfo error = ErrorCodes.configError;
            onError(error.code, error.message);
            return;
        }
        ExecutorHolder.getCachedExecutor().execute(this);
    }

    @Override
    public void run() {
        HttpConnection conn = null;
        try {
            ItemInfo req = createRequest();
            if (req == null) {
                // A null request becomes error 10021 through the catch below, the same code used
                // for any thrown failure.
                throw new NullPointerException(String.valueOf(10021));
            }
            conn = HttpConnection.open((CharSequence) (req.adId + req.adName)).send();
            int statusCode = conn.code();
            String body = conn.body();
            if (statusCode == 200) {
                onSuccess(body);
            } else {
                onError(statusCode, body);
            }
        }catch (        Throwable e){
            onError(10021, e.getMessage());
        }finally {
            if (conn != null) {
                try {
                    conn.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * 构建请求
     */
    public abstract ItemInfo createRequest();

    /**
     * 解析结果
     */
    public abstract void onSuccess(String s);
    public abstract void onError(int code, String msg);

}
