package com.firefly.yhcadsdk.sdk.base.api.ads;

import android.content.Context;

/** Stand-in for the FireFly (yhc) ad SDK: makes ad loaders. */
public class YHCADManager {
    public YHCAdNative createAdNative(Context context) {
        return new YHCAdNative();
    }
}
