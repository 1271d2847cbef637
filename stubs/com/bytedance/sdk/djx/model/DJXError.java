// Stand-in for the Pangle short-drama SDK (com.bytedance.sdk.djx), which no registry serves: an error of a service call.
package com.bytedance.sdk.djx.model;

public class DJXError {
    public int code;
    public String msg;

    public DJXError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
