package com.elravo.sdk.common.net.request;

/**
 * Stand-in for the Noah SDK's response: its status and body.
 */
public class HttpResponse {
    private final int code;
    private final HttpResponseBody body;

    public HttpResponse(int code, HttpResponseBody body) {
        this.code = code;
        this.body = body;
    }

    public int code() {
        return code;
    }

    public HttpResponseBody body() {
        return body;
    }
}
