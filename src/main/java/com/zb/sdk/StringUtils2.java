package com.zb.sdk;

import android.text.TextUtils;

public class StringUtils2 {
    public static boolean isEmptyOrNull(String val) {
        // Also true for the literal text "null", so a body holding only that counts as empty.
        return TextUtils.isEmpty(val) || val.equals("null") || val.isEmpty();
    }
}
