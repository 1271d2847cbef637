package com.ixvovo.openadsdk.common;

/**
 * Stand-in for the ixvovo ad SDK's error: a code and its message.
 */
public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
