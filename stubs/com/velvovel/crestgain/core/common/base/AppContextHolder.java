// Stand-in for the CrestGain (CMC) mediation SDK (com.velvovel.crestgain), which no registry serves: the app's context
// and which device data the app forbids (settings the app hands in; none here).
package com.velvovel.crestgain.core.common.base;

import android.content.Context;

import com.velvovel.crestgain.core.api.CMCSDK;

public class AppContextHolder {
    private static final AppContextHolder INSTANCE = new AppContextHolder();

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return CMCSDK.getContext();
    }

    public boolean isDeviceInfoForbidden(String key) {
        return false;
    }
}
