/*
 * Handles withdrawal dialog callbacks: choosing "not ok" marks the activity's contract as signed,
 * and cancelling changes nothing.
 */
package com.sw.swzs.module.djlb.ui.activity

import com.sw.swzs.listener.DialogOkOrNotListener

/**
 * 提现流程中弹窗的回调
 */
class WithdrawalDialogListener(private val activity: FissionWithdrawalActivity) : DialogOkOrNotListener {

    override fun onCancel() {
        // 取消操作，无需处理
    }

    override fun onNotOk() {
        // 标记已签署合同
        activity.isContractSigned = true
    }
}
