package com.sw.lib.xutil.system;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.sw.lib.xutil.XUtil;

public final class ClipboardUtils {

    public static void copyToClipboard(CharSequence text) {
        ClipboardManager cm = (ClipboardManager) XUtil.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
