package com.zb.sdk;

/**
 * A server reply as ApiRequest parses it; data is the decrypted payload.
 */
public class ApiResult<T> {
    public String requestId;
    public String code;
    public boolean success;
    public String token;
    public long timestamp;
    public T data;

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The code as a number, or -1 when it is missing or not a number.
     */
    public int getCodeInt() {
        try {
            return Integer.parseInt(code.trim());
        } catch (Exception e) {
            return -1;
        }
    }
}
