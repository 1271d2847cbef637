package com.ixvovo.openadsdk.fastjson;

/**
 * Stand-in for the ixvovo ad SDK's shaded copy of fastjson's JSONException: the served class under
 * the shaded name.
 */
public class JSONException extends com.alibaba.fastjson.JSONException {
    public JSONException(String message, Throwable cause) {
        super(message, cause);
    }
}
