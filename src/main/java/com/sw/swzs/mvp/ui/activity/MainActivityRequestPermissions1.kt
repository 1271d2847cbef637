/*
 * Permission-result callback whose onGranted and onDenied handlers are both empty, so neither
 * granted nor denied results cause any action.
 */
package com.sw.swzs.mvp.ui.activity

import com.hjq.permissions.OnPermissionCallback

class MainActivityRequestPermissions1 : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
    }

}
