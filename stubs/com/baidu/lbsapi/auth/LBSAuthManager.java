package com.baidu.lbsapi.auth;

import android.content.Context;
import com.baidu.identity.IdentityManager;

/**
 * Stand-in for the map SDK's authorisation manager (its server is not rebuilt): the CUID is the
 * device identity that the tree's IdentityManager keeps.
 */
public class LBSAuthManager {
    private static LBSAuthManager instance;
    private final Context context;

    private LBSAuthManager(Context context) {
        this.context = context;
    }

    public static synchronized LBSAuthManager getInstance(Context context) {
        if (instance == null) {
            instance = new LBSAuthManager(context.getApplicationContext());
        }
        return instance;
    }

    public String getCUID() {
        return IdentityManager.getDeviceId(context);
    }
}
