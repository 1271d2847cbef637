package com.zb.sdk;

import org.json.JSONObject;

/**
 * A typed request: ApiRequest sends it and hands the reply to onResponse or the error to
 * onFailure; the subclass turns that into notifySuccess or notifyFailure, which reach the
 * callback on the main thread.
 */
public abstract class BaseRequest2<T> extends ApiRequest {

    public ResultCallback2<T> callback;

    public void setCallback(ResultCallback2<T> callback) {
        this.callback = callback;
    }

    public void execute() {
        execute2();
    }

    public abstract void onResponse(ApiResult<String> result);

    public abstract void onFailure(int code, String message);

    @Override
    public void handleResult(ApiResult<String> result) {
        onResponse(result);
    }

    @Override
    public void onError(int errorCode, String extra) {
        onFailure(errorCode, extra);
    }

    /**
     * The params every request carries (SdkGlobals.buildReportJson); null when they cannot be
     * built.
     */
    public JSONObject getBaseParams() {
        return SdkGlobals.buildReportJson(SdkCore.getContext());
    }

    public void notifySuccess(final T data) {
        final ResultCallback2<T> cb = callback;
        if (cb != null) {
            MainThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    cb.onSuccess(data);
                }
            });
        }
    }

    public void notifyFailure(final int code, final String message) {
        final ResultCallback2<T> cb = callback;
        if (cb != null) {
            MainThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    cb.fail(code, message);
                }
            });
        }
    }
}
