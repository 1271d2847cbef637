/*
 * Runs when the user agrees in the information dialog: it reports the behavior, then opens
 * PayoutsInformationActivity with request code 1, which lets the host tell this result apart.
 */
package com.sw.swzs.module.djlb.ui.activity

import android.content.Intent

import com.sw.swzs.StringFog
import com.sw.swzs.utils.EnumUtile

class ZfbAgreeConfirmAction(
    private val host: FissionWithdrawalActivity
) : () -> Unit {
    override fun invoke() {
        host.reportUseBehavior(EnumUtile.NewUseBehavior.ZFBAgreeConfirmInformation)
        val intent = Intent(host.activity, PayoutsInformationActivity::class.java)
        intent.putExtra(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
        host.startActivityForResult(intent, 1)
    }
}
