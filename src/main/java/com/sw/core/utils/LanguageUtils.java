/*
 * Exposes the primary locale from a context's resource configuration through static access only.
 */
package com.sw.core.utils;

import android.content.Context;

import java.util.Locale;

public class LanguageUtils {
    /**
     * Always throws, so the class is used only through its static method.
     */
    public LanguageUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static Locale getLocale(Context context) {
        return context.getResources().getConfiguration().locale;
    }
}
