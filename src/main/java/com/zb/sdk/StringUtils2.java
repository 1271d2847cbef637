/*
 * Static string checks for null, zero-length and whitespace-only input, plus a check that also
 * treats the literal text "null" as empty.
 */
package com.zb.sdk;

import android.text.TextUtils;

public class StringUtils2 {
    public static boolean isEmptyOrNull(String val) {
        // Beyond null and empty, the four-letter string "null" also counts as empty, which catches
        // serialized null values.
        return TextUtils.isEmpty(val) || val.equals("null") || val.isEmpty();
    }

    public static boolean isEmpty(CharSequence val) {
        return val == null || val.length() == 0;
    }

    public static boolean isBlank(CharSequence val) {
        // Trims first, so a string of only spaces or tabs counts as blank.
        return val == null || val.toString().trim().isEmpty();
    }
}
