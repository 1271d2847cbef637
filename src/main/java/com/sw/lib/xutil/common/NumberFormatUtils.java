package com.sw.lib.xutil.common;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 金额与数字格式化。金额只舍不入（RoundingMode.DOWN），无法解析的值按 0 处理。
 */
public final class NumberFormatUtils {

    public static final Pattern NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?");

    public static BigDecimal toBigDecimal(Object value) {
        if (value == null) return BigDecimal.ZERO;
        try {
            return new BigDecimal(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** 保留 scale 位小数，如 ("12.345", 2) 得 "12.34"，("3", 2) 得 "3.00" */
    public static String formatDecimal(Object value, int scale) {
        return toBigDecimal(value).setScale(scale, RoundingMode.DOWN).toPlainString();
    }

    public static String format(Object value, int scale) {
        return formatDecimal(value, scale);
    }

    public static String formatAmount(Object value, int scale) {
        return formatDecimal(value, scale);
    }

    public static String handleBigDecimal(Object value, int scale) {
        return formatDecimal(value, scale);
    }

    /** 保留 scale 位小数并去掉末尾的 0，如 ("12.50", 2) 得 "12.5" */
    public static String formatNumber(Object value, int scale) {
        BigDecimal d = toBigDecimal(value).setScale(scale, RoundingMode.DOWN).stripTrailingZeros();
        return d.signum() == 0 ? "0" : d.toPlainString();
    }

    public static String formatNumber(Object value) {
        return formatNumber(value, 2);
    }

    public static String formatRewardAmount(Object value) {
        return formatNumber(value, 2);
    }

    /** 把文本中的每个数字保留 scale 位小数，其余文字不变 */
    public static String formatNumbersInString(String text, int scale) {
        if (text == null) return "";
        Matcher m = NUMBER.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(sb, formatDecimal(m.group(), scale));
        }
        m.appendTail(sb);
        return sb.toString();
    }
}
