package com.firefly.yhcadsdk.sdk.base.api.ads;

/** Stand-in for the FireFly (yhc) ad SDK: an error with a code and a message. */
public interface YHCAdError {
    int getCode();

    String getMsg();
}
