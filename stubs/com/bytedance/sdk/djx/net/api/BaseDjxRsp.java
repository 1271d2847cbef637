// Stand-in for the Pangle short-drama SDK (com.bytedance.sdk.djx), which no registry serves: a server
// answer with its data.
package com.bytedance.sdk.djx.net.api;

public class BaseDjxRsp {
    public Object data;

    public Object getData() {
        return data;
    }
}
