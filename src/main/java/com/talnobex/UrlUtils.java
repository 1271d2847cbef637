package com.talnobex;

import android.text.TextUtils;

/**
 * Download URL keys: a URL without its query and fragment, "" for none.
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    public static String normalize(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        int end = url.length();
        int query = url.indexOf('?');
        int fragment = url.indexOf('#');
        if (query >= 0) {
            end = query;
        }
        if (fragment >= 0 && fragment < end) {
            end = fragment;
        }
        return url.substring(0, end);
    }
}
