/*
 * Formats money amounts as two-decimal text and trims a decimal suffix with the same two
 * StringFog-decrypted regexes in three methods. It also subtracts decimal strings exactly with
 * BigDecimal.
 */
package com.sw.swzs.utils

import android.text.TextUtils

import com.sw.lib.xutil.common.NumberFormatUtils
import com.sw.swzs.StringFog
import com.sw.swzs.manager.DynamicConfigManager

import java.math.BigDecimal

object NumberUtil {
    fun formatGoldAmount(gold: Int): String {
        // A missing or zero cash-out ratio falls back to 0.01, which keeps the divisor below from
        // being zero.
        val goldRatio =
            if (DynamicConfigManager.instance.getConfig()?.getAppIn()?.getMoneyShow()?.getCashOutRatio() == null) 0.01f else (if ((DynamicConfigManager.instance.getConfig()?.getAppIn()?.getMoneyShow()?.getCashOutRatio() ?: 0.01f) == 0f) 0.01f else (DynamicConfigManager.instance.getConfig()?.getAppIn()?.getMoneyShow()
                ?.getCashOutRatio() ?: 0.01f))
        // This is Float division: 500 gold with ratio 0.01 gives 500 / 100 = 5.0, and with ratio
        // 0.02 gives 2.5.
        val f1 = gold / (goldRatio * 10000)

        val split =
            NumberFormatUtils.formatDecimal(f1.toString(), 2)

        var amount = split
        // Trimming runs only when the decrypted marker appears after the first character. The two
        // replacements apply in this order.
        if (amount!!.indexOf(StringFog.decrypt("", "")) > 0) {
            val regex = StringFog.decrypt("", "")
            amount = amount.replace(regex.toRegex(), "")
            val regex1 = StringFog.decrypt("", "")
            amount = amount.replace(regex1.toRegex(), "")
        }
        return amount
    }

    fun formatAmount(amount: String): String {
        var formatted = NumberFormatUtils.formatDecimal(
            amount,
            2
        )
        if (formatted!!.indexOf(StringFog.decrypt("", "")) > 0) {
            val regex = StringFog.decrypt("", "")
            formatted = formatted.replace(regex.toRegex(), "")
            val regex1 = StringFog.decrypt("", "")
            formatted = formatted.replace(regex1.toRegex(), "")
        }
        return formatted
    }

    fun stripDecimalSuffix(input: String): String {
        var amount = input
        if (amount.indexOf(StringFog.decrypt("", "")) > 0) {
            val regex = StringFog.decrypt("", "")
            amount = amount.replace(regex.toRegex(), "")
            val regex1 = StringFog.decrypt("", "")
            amount = amount.replace(regex1.toRegex(), "")
        }
        return amount
    }

    /**
     * Empty inputs give an empty string, and non-numeric text makes BigDecimal throw
     * NumberFormatException. The result keeps the larger scale, so "10.50" minus "3.2" gives
     * "7.30".
     */
    fun subtractAmounts(input1: String, input2: String): String {
        if (!TextUtils.isEmpty(input1) && !TextUtils.isEmpty(input2)) {
            val bigDecimal1 = BigDecimal(input1)
            val bigDecimal2 = BigDecimal(input2)
            val result = bigDecimal1.subtract(bigDecimal2).toString()
            return result
        } else {
            return ""
        }
    }
}
