package com.zaltelio.launch;

/**
 * An HTTP answer: its status code and body.
 */
public class NetResponse {
    private final int code;
    private final byte[] body;

    public NetResponse(int code, byte[] body) {
        this.code = code;
        this.body = body;
    }

    public int getCode() {
        return code;
    }

    public byte[] getBody() {
        return body;
    }
}
