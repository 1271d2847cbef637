/*
 * Resolves resource ids by name within the context's own package. As with Resources.getIdentifier,
 * a name that matches nothing gives 0.
 */
package com.zb.sdk;

import android.content.Context;

public class ResourceIdUtil {

    public static int getLayoutIdentifier(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getIdentifier2(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    /**
     * Looks the name up as a layout resource, using the context from SdkCore.
     */
    public static int getIdByName(String name) {
        return getLayoutIdentifier(SdkCore.getContext(), name);
    }

}
