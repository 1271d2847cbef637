package com.elravo.sdk.common.net.request;

/**
 * Stand-in for the Noah SDK's request error: the HTTP status, or -1 when no answer came.
 */
public class HttpError {
    private final int errorCode;
    private final String message;

    public HttpError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
