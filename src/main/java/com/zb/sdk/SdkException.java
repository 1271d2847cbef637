package com.zb.sdk;

/**
 * Unchecked, so callers need not declare it. Wraps either a message or a cause.
 */
public final class SdkException extends RuntimeException {
    public SdkException(String msg) {
        super(msg);
    }

    public SdkException(Exception exception) {
        super(exception);
    }

}
