package com.elravo.sdk.common.net.request;

/**
 * Stand-in for the Noah SDK's one-shot requester: sends its request on the shared client; a 2xx
 * answer goes to onResponse, anything else (or none) to onRequestError.
 */
public class HttpRequester {
    private static final HttpClient CLIENT = new HttpClient();
    private HttpRequestBuilder request;

    public HttpRequester setRequest(HttpRequestBuilder request) {
        this.request = request;
        return this;
    }

    public void send(Callback callback) {
        CLIENT.newCall(request).enqueue(new HttpCallback() {
            @Override
            public void onFailure(HttpRequestBuilder failed, HttpError error) {
                callback.onRequestError(failed, error);
            }

            @Override
            public void onResponse(HttpResponse response) {
                if (response.code() / 100 == 2) {
                    callback.onResponse(response);
                } else {
                    callback.onRequestError(request, new HttpError(response.code(), response.body().string()));
                }
            }
        });
    }

    public interface Callback {
        void onRequestError(HttpRequestBuilder request, HttpError error);

        void onResponse(HttpResponse response);
    }
}
