package com.firefly.yhcadsdk.sdk.base.network;

import okhttp3.Headers;

/**
 * Stand-in for the FireFly (yhc) ad SDK: the answer of one request (its trace id, HTTP status, headers and body, as
 * the type argument asks: String or byte[]), or its failure. Implemented as an anonymous class, so that
 * NetworkClient.getGenericTypes finds that type argument.
 */
public interface NetworkCallback<T> {
    void onSuccess(String traceId, int code, Headers headers, T body);

    void onFailure(int code, String message, Throwable error);
}
