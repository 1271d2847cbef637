package com.pelravik.adranfengsdk.ad.error;

/**
 * Stand-in for the Ranfeng SDK's error: a code and a message.
 */
public class Error {
    public final int code;
    public final String message;

    public Error(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
