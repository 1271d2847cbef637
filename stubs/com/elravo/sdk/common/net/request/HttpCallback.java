package com.elravo.sdk.common.net.request;

/**
 * Stand-in for the Noah SDK's call callback: the response (any status), or the error when none came.
 */
public interface HttpCallback {
    void onFailure(HttpRequestBuilder request, HttpError error);

    void onResponse(HttpResponse response);
}
