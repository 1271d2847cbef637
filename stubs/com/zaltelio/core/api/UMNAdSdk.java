package com.zaltelio.core.api;

import android.content.Context;
import com.zaltelio.launch.LaunchInitRequest;
import com.zaltelio.utils.BaseUtils;

/**
 * Stand-in for the UMN ad SDK's entry point (the SDK and its ad server are not rebuilt): init keeps
 * the context and runs the tree's init stage (LaunchInitRequest) on its own thread.
 */
public class UMNAdSdk {
    public static Thread init(Context context, UMNAdConfig config) {
        BaseUtils.setContext(context);
        Thread thread = new Thread(() -> new LaunchInitRequest(config).launch(), "umn-init");
        thread.start();
        return thread;
    }
}
