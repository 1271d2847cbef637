package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle (CSJ) ad SDK: the app's privacy switches, overridden by the app. */
public abstract class TTCustomController {
    public boolean alist() {
        return true;
    }
}
