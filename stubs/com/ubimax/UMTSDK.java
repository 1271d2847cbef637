package com.ubimax;

import android.content.Context;

import com.ubimax.api.init.UMTInitCallBack;
import com.ubimax.api.init.UMTInitConfig;

/** Stand-in for the UMT (ubimax) ad SDK (no registry serves it): it keeps its settings and starts. */
public final class UMTSDK {
    private static UMTInitConfig initConfig;

    private UMTSDK() {
    }

    public static synchronized void setInitConfig(Context context, UMTInitConfig config) {
        initConfig = config;
    }

    public static synchronized void init(UMTInitCallBack callBack) {
        if (initConfig == null || initConfig.getAppId() == null || initConfig.getAppId().isEmpty()) {
            callBack.onFail(-1, "UMTSDK.setInitConfig needs an app id");
        } else {
            callBack.onSucc();
        }
    }
}
