package com.zb.sdk;

import android.app.Activity;

/**
 * Whether the SDK may keep its ids in shared storage (PermissionUtil).
 */
public class PermissionChecker {

    public boolean hasPermission(Activity activity) {
        return PermissionUtil.hasStoragePermission();
    }
}
