/*
 * Double extension that hands number-to-text formatting to GlobalUtils.formatNumber.
 */
package com.sw.swzs.utils

import com.sw.common.utils.GlobalUtils

/**
 * 数字转文本
 */
fun Double.formatNumber(): String {
    return GlobalUtils.formatNumber(this)
}
