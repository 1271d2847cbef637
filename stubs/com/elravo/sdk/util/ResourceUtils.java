package com.elravo.sdk.util;

import android.content.Context;

import com.elravo.sdk.business.engine.AdEngine;

/**
 * Stand-in for the Noah SDK's resource lookup: the id resource of the given name, 0 when there is none.
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static int getId(String name) {
        Context context = AdEngine.getApplicationContext();
        return context == null ? 0 : context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
