package com.zaltelio.launch;

/**
 * A request that got no answer: a code and the cause.
 */
public class NetError {
    public final String code;
    public final String message;

    public NetError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "NetError{code=" + code + ", message=" + message + "}";
    }
}
