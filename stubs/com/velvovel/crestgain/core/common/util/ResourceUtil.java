// Stand-in for the CrestGain (CMC) mediation SDK (com.velvovel.crestgain), which no registry serves: a resource id by
// name in the app's package.
package com.velvovel.crestgain.core.common.util;

import android.content.Context;

public class ResourceUtil {
    public static int getResourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
