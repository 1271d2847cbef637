/*
 * Sends a request for one placement id to the callback path and passes on only the outcome, as
 * true or false together with the same id, to its ResultCallback. The response body and the error
 * code and message are not forwarded.
 */
package com.zb.sdk;

public class CallbackTask extends ApiRequestTask {

    public ResultCallback listener;
    public String placementId;

    public CallbackTask(String placementId, ResultCallback listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    @Override
    public ItemInfo createRequest() {
        ItemInfo requestInfo = new ItemInfo();
        requestInfo.adId = placementId;
        requestInfo.adName = StringConstants2.callbackPath;
        return requestInfo;
    }

    @Override
    public void onSuccess(String json) {
        if (listener != null) {
            listener.onResult(true, placementId);
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (listener != null) {
            listener.onResult(false, placementId);
        }
    }
}
