package com.ralnevan.applog.network;

/**
 * Stand-in for the AppLog SDK's network response: the status code and the body.
 */
public class NetworkResponse {
    public final int code;
    public final byte[] body;

    public NetworkResponse(int code, byte[] body) {
        this.code = code;
        this.body = body;
    }
}
