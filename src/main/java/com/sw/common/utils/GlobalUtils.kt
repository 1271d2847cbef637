/*
 * Stateless helpers held in a singleton object. They format numbers through DecimalFormat patterns
 * read from StringFog, convert money between decimal values and integers scaled by 10000, and
 * compute a view's rectangle by walking up its parent chain. They also mask phone numbers, names,
 * account numbers and ID numbers. Amounts enter as scaled integers through moneyStringToInt and
 * come back as display text through formatGoldValue, which divides by 10000 again. No state is
 * shared between calls, and each DecimalFormat is built fresh on every call.
 */
package com.sw.common.utils

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.view.ViewParent
import com.sw.common.StringFog
import com.sw.lib.xutil.common.StringUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import sj.mblog.Logx

object GlobalUtils {


    fun reloadActivityData() {
        // Delegates entirely to ManagerActivityUtils.instance.finishAndClear(); nothing is
        // reloaded in this method itself.
        ManagerActivityUtils.instance.finishAndClear()
    }

    fun formatNumber(sum: Double): String {
        val formatter = DecimalFormat(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
        var formatStr = formatter.format(sum)
        // The formatted text is compared with one StringFog value and replaced by another when
        // they match, so one particular output gets a fixed substitute.
        if (formatStr == StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")) formatStr = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
        return formatStr
    }

    fun formatDecimalValue(sum: Double): String {
        val formatter = DecimalFormat(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
        var formatStr = formatter.format(sum)
        if (formatStr == StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")) formatStr = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
        return formatStr
    }




    /**
     * 格式化数字
     */
    fun formatDecimal(sum: Double): String? {
        val formatter = DecimalFormat(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
        return formatter.format(sum)
    }


    /**
     * 计算 view 相对于最外层父 View 的区域
     */
    fun getViewBounds(vi: View, r: Rect) {
        // Width and height are read once and only left/top accumulate, so right/bottom are rebuilt
        // from them at each step. Example: a view at left 10, inside a parent at left 20, inside a
        // root at left 5, ends with r.left 35 and r.right 35 + w.
        val w = vi.width
        val h = vi.height
        r.left = vi.left
        r.top = vi.top
        r.right = r.left + w
        r.bottom = r.top + h
        var vp: ViewParent = vi.parent
        // The loop stops at the first parent that is not a View. Only left/top are summed, so
        // scroll offsets and translations are not included.
        while (vp is View) {
            val view = vp as View
            vp = view.parent
            r.left += view.left
            r.top += view.top
            r.right = r.left + w
            r.bottom = r.top + h
        }
    }

    /**
     * 改变字符串格式
     */
    fun formatGoldString(gold: String?): String {
        // Text that StringUtils cannot turn into an int uses the fallback 0 passed here.
        val goldDouble = StringUtils.toInt(gold, 0).toDouble()
        return formatGoldValue(goldDouble)
    }

    fun formatGoldValue(gold: Double?): String {
        val goldDouble = gold ?: 0.0
        // The BigDecimal is built from the double's text to keep its decimal digits. Dividing by
        // 10000 always terminates, so divide needs no MathContext. The result is truncated to 3
        // places, e.g. 123456 becomes 12.3456 and then 12.345.
        val decimal = BigDecimal(goldDouble.toString()).divide(BigDecimal(10000)).setScale(3, RoundingMode.DOWN)
        val formatData = DecimalFormat(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
        return formatData.format(decimal).toString()
    }

    fun formatGoldInteger(gold: Int?): String {
        return formatGoldValue((gold ?: 0).toDouble())
    }

    /**
     * 金额data转成金额Int, 只能用于金额
     */
    fun doubleMoneyToInt(money: Double?): Int {
        if (money == null) return 0
        // Going through toString scales the decimal text rather than the binary value: 1.23
        // becomes "1.23" and then 12300.
        return moneyStringToInt(money.toString())
    }

    /**
     * 金额float转成金额Int, 只能用于金额
     */
    fun floatMoneyToInt(money: Float?): Int {
        if (money == null) return 0
        // Float.toString gives short float text, so 0.1f becomes "0.1" and then 1000.
        return moneyStringToInt(money.toString())
    }

    /**
     * 金额字符串转成金额Int, 只能用于金额
     */
    fun moneyStringToInt(money: String?): Int {
        if (money == null) return 0
        // Non-numeric text makes the BigDecimal constructor throw NumberFormatException. toInt
        // drops the fraction, and on overflow it keeps only the low 32 bits.
        return (BigDecimal(money).multiply(BigDecimal(10000))).toInt()
    }

    /**
     * 格式化价格字符串，无法解析时原样返回
     */
    fun formatPrice(price: String?): String {
        if (TextUtils.isEmpty(price)) return ""

        try {
            // This parse only validates the input; when it fails, the message is logged and the
            // input is returned unchanged.
            java.lang.Double.parseDouble(price)
        } catch (ex: NumberFormatException) {
            Logx.e(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") + ex.message)
            return price!!
        }

        if (TextUtils.isEmpty(price)) return ""

        val handledPrice: String
        try {
            val decimalFormat = DecimalFormat(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
            handledPrice = decimalFormat.format(price!!.toDouble())
        } catch (ex: Exception) {
            Logx.e(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") + ex.message)
            return price!!
        }
        return handledPrice
    }

    /**
     * 保留2位
     */
    fun formatWanUnits(gold: Int): String {
        // Example: 99 becomes 0.0099 at 4 places and 0.00 at 2. Because these differ, the
        // StringFog value is returned. Any nonzero amount below 100 in magnitude takes that path,
        // while 0 and 100 (0.01) are formatted.
        val temp4Accuracy = BigDecimal(gold.toString()).divide(BigDecimal(10000), 4, RoundingMode.DOWN)
        val decimal = temp4Accuracy.setScale(2, RoundingMode.DOWN)
        val decimal22 = temp4Accuracy.setScale(4, RoundingMode.DOWN)
        if (decimal.compareTo(BigDecimal.ZERO)==0 && decimal22.compareTo(decimal)!=0) return StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
        val formatData = DecimalFormat(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
        return formatData.format(decimal).toString()
    }

    /**
     * 超过10万显示x万
     */
    fun formatLargeNumber(gold: Long): String {
        if (gold >= 100000) {
            // Example: 123456 is divided as a double into 12.3456 before formatting. Values below
            // 100000 are returned as plain digits.
            val result = DecimalFormat(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")).format(gold / 10000.0)
            return if (result == StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")) StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") else result + ""
        } else {
            return gold.toString()
        }
    }

    /**
     * 手机号只保留前3位和后4位
     */
    fun maskMobile(mobile: String?): String {
        return try {
            // Text shorter than 4 characters makes substring throw; the catch turns that into an
            // empty string.
            if (mobile == null || mobile.isEmpty()) {
                ""
            } else mobile.substring(0, 3) + StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") + mobile.substring(mobile.length - 4)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 电话只保留前3位和后4位
     */
    fun maskCellPhone(phone: String?): String {
        return try {
            if (phone == null || phone.isEmpty()) {
                ""
            } else {
                // Same rule as maskMobile: fewer than 4 characters gives an empty string.
                phone.substring(0, 3) + StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") + phone.substring(phone.length - 4)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

    }

    /**
     * 手机号只保留前3位和后4位
     */
    fun maskPhone(phone: String?): String {
        return try {
            // Same rule again: fewer than 4 characters gives an empty string.
            if (phone == null || phone.isEmpty()) {
                ""
            } else phone.substring(0, 3) + StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") + phone.substring(phone.length - 4)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

    }

    /**
     * 姓名只保留第一个字，其余用*代替
     */
    fun maskName(name: String): String {
        try {
            // An empty name makes substring throw, and the catch returns "". Each later character
            // becomes one "*", e.g. "abc" gives "a**".
            var temp = name.substring(0, 1)
            if (name.length >= 2) {
                for (i in 1 until name.length) {
                    temp += "*"
                }
            }
            return temp
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }

    }

    /**
     * 银行卡号只保留前3位和后4位
     */
    fun maskAccount(account: String?): String {
        // Null gives "", and values of up to 7 characters are returned unmasked. A 16-digit number
        // keeps 3 + 4 digits with 9 stars between.
        if (account == null || account.length <= 7) return account ?: ""
        return account.substring(0, 3) + "*".repeat(account.length - 7) + account.substring(account.length - 4)
    }

    /**
     * 证件号只保留前8位和后4位
     */
    fun maskIdCard(id: String?): String {
        try {
            // IDs shorter than 8 characters throw inside substring and come back as "".
            return if (id == null || id.isEmpty()) {
                ""
            } else id.substring(0, 8) + StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") + id.substring(id.length - 4)
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }

    }

    /** 字符串长度超过 end 时截取 [start, end) 部分，否则原样返回 **/
    fun sliceText(time: String?,start: Int,end: Int):String{
        var timeStr = time
        if (timeStr==null) return ""
        // Slices only when the length exceeds end, e.g. "abcdef" with 1, 3 gives "bc". A start
        // outside 0..end throws here, since nothing catches it.
        timeStr = if (timeStr.length>end) timeStr.substring(start,end) else timeStr
        return timeStr
    }
}
