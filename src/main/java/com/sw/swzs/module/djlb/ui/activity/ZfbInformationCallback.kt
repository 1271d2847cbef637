/*
 * Shows a non-empty setting value in a WithdrawalInformationDialog whose decline and agree actions
 * report behavior, the agree action opening the payout information screen; an empty or null value
 * only shows a toast.
 */
package com.sw.swzs.module.djlb.ui.activity

import com.sw.lib.xutil.tip.ToastUtils
import com.sw.swzs.StringFog
import com.sw.swzs.net.bean.CommonBean
import com.sw.swzs.widegt.dialogs.WithdrawalInformationDialog

class ZfbInformationCallback(
    private val host: FissionWithdrawalActivity
) : (CommonBean) -> Unit {
    override fun invoke(data: CommonBean) {
        if (data.settingVal.isNullOrEmpty()) {
            ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
            return
        }

        WithdrawalInformationDialog(
            host.activity,
            data.settingVal,
            ZfbNoAgreeConfirmAction(host),
            ZfbAgreeConfirmAction(host)
        ).show()
    }
}
