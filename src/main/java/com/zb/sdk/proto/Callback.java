package com.zb.sdk.proto;

/**
 * Result of ZbSdk.init, preInit and refreshConfig, delivered on the main thread.
 */
public interface Callback {

    void fail(int code, String message);

    void success();
}
