package com.sw.common.utils;

import android.content.Context;

public final class NetworkUtils {

    public static boolean isConnected(Context context) {
        return com.sw.core.utils.NetworkUtils.isNetworkAvailable(context);
    }
}
