/*
 * Checks a withdrawal request read from the host's binding and, if it passes, calls submitByType
 * with a type code. The pay indicator index picks the channel: index 0 submits type 1 with no card
 * check, index 1 needs a complete Alipay card record and submits type 2, and index 2 needs a
 * complete bank card and an amount from 100 to 30000 and submits type 3. Every failed check shows
 * a toast and returns without submitting, so the host never sees a rejected request.
 */
package com.sw.swzs.module.djlb.ui.activity

import android.widget.Toast
import com.sw.lib.xutil.tip.ToastUtils
import com.sw.swzs.StringFog
import com.sw.swzs.utils.EnumUtile
import sj.mblog.Logx

class WithdrawalSubmitCallback(
    private val host: FissionWithdrawalActivity
) : (Boolean) -> Unit {
    override fun invoke(isValid: Boolean) {
        // Nothing happens unless the caller has already judged the form valid.
        if (!isValid) return

        val tea = host.binding
        val payMoney = tea.payEditViews.payEdit

        if (payMoney.isNullOrEmpty()) {
            ToastUtils.showToast(StringFog.decrypt("", ""), Toast.LENGTH_SHORT)
            return
        }

        // The amount is parsed as a float, so "0" and "0.00" both stop here.
        if (payMoney.toFloat() == 0f.toFloat()) {
            ToastUtils.showToast(StringFog.decrypt("", ""), Toast.LENGTH_SHORT)
            return
        }

        // 0: WeChat, 1: Alipay, 2: bank card
        when (tea.payIndicator.index) {
            0 -> {
                // The behavior is reported before the card checks, so it is logged even when
                // submission is then refused.
                host.reportUseBehavior(EnumUtile.NewUseBehavior.WXWithdrawalBalanceSubmit)
                host.submitByType(1)
            }
            1 -> {
                host.reportUseBehavior(EnumUtile.NewUseBehavior.ZFBWithdrawalBalanceSubmit)
                val card = tea.payCardViews.cardDataBankZFB
                if (card == null) {
                    ToastUtils.showToast(StringFog.decrypt("", ""), Toast.LENGTH_SHORT)
                    return
                }

                // A card is complete only when identity, phone and account are all non-empty;
                // otherwise the toast shown depends on the card's Alipay check status.
                val valid = !card.identity.isNullOrEmpty()
                        && !card.identity.isNullOrEmpty()
                        && !card.phone.isNullOrEmpty()
                        && !card.account.isNullOrEmpty()

                if (valid) {
                    host.submitByType(2)
                } else if (card.alipayCheckStatus == StringFog.decrypt("", "")) {
                    ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
                } else {
                    ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
                }
            }
            2 -> {
                host.reportUseBehavior(EnumUtile.NewUseBehavior.YHKWithdrawalBalanceSubmit)
                Logx.logInfo(StringFog.decrypt("", ""), "$payMoney")

                val card = tea.payCardViews.cardDataBankInit
                if (card == null) {
                    ToastUtils.showToast(StringFog.decrypt("", ""), Toast.LENGTH_SHORT)
                    return
                }

                // The bank card uses the same completeness rule; an incomplete card gets a toast
                // chosen by bankCardCheckStatus.
                val valid = !card.identity.isNullOrEmpty()
                        && !card.identity.isNullOrEmpty()
                        && !card.phone.isNullOrEmpty()
                        && !card.account.isNullOrEmpty()

                if (valid) {
                    // Both bounds are inclusive: 100 and 30000 pass, while 99.5 or 30000.01 are
                    // rejected before submission.
                    if (payMoney.toFloat() < 100f) {
                        ToastUtils.showToast(StringFog.decrypt("", ""), Toast.LENGTH_SHORT)
                        return
                    }

                    if (payMoney.toFloat() > 30000f) {
                        ToastUtils.showToast(StringFog.decrypt("", ""), Toast.LENGTH_SHORT)
                        return
                    }

                    host.submitByType(3)
                } else if (card.bankCardCheckStatus == StringFog.decrypt("", "")) {
                    ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
                } else {
                    ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
                }
            }
        }
    }
}
