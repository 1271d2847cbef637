/*
 * Callback that stores a received InviteTotalBean in MainActivity.inviteTotal, then passes the
 * same bean to ShortCutUtils.onInviteTotalChanged.
 */
package com.sw.swzs.mvp.ui.activity

import com.sw.swzs.net.bean.InviteTotalBean
import com.sw.swzs.utils.ShortCutUtils

 object MainActivityInitView13 : ((InviteTotalBean) -> Unit) {
     override     fun  invoke(dta:InviteTotalBean) {
            MainActivity.inviteTotal = dta
            ShortCutUtils.onInviteTotalChanged(dta)
        }
}
