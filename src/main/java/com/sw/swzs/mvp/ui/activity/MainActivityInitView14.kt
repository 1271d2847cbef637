/*
 * No-argument callback that calls ShortCutUtils.onInviteTotalChanged with null in place of an
 * InviteTotalBean.
 */
package com.sw.swzs.mvp.ui.activity

import com.sw.swzs.utils.ShortCutUtils

 object MainActivityInitView14 : (() -> Unit) {
     override     fun  invoke() {
            ShortCutUtils.onInviteTotalChanged(null)
        }
}
