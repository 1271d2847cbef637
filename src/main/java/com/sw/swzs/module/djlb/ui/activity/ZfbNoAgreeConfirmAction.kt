/*
 * Runs when the user declines the information dialog; it only reports the decline behavior through
 * the host.
 */
package com.sw.swzs.module.djlb.ui.activity

import com.sw.swzs.utils.EnumUtile

class ZfbNoAgreeConfirmAction(
    private val host: FissionWithdrawalActivity
) : () -> Unit {
    override fun invoke() {
        host.reportUseBehavior(EnumUtile.NewUseBehavior.ZFBNoAgreeConfirmInformation)
    }
}
