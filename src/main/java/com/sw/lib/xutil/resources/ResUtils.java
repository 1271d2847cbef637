package com.sw.lib.xutil.resources;

import androidx.core.content.ContextCompat;

import com.sw.lib.xutil.XUtil;

public final class ResUtils {

    public static String getString(int resId) {
        return XUtil.getContext().getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(XUtil.getContext(), resId);
    }
}
