package com.sw.lib.xutil.common;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** null 得 ""，其余为 String.valueOf */
    public static String convert(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    public static double toDouble(String s, double defValue) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return defValue;
        }
    }

    public static double parseDouble(String s, double defValue) {
        return toDouble(s, defValue);
    }

    /** 整数部分，如 "12.9" 得 12；无法解析时为 defValue */
    public static int toInt(String s, int defValue) {
        try {
            return new BigDecimal(s.trim()).intValue();
        } catch (Exception e) {
            return defValue;
        }
    }

    public static int toInt(String s) {
        return toInt(s, 0);
    }

    /**
     * 两位小数的金额；decimalPart 为 true 时只给小数部分（如 "12.5" 得 ".50"），与整数部分分开显示
     */
    public static String formatNumber(String s, boolean decimalPart) {
        BigDecimal d = BigDecimal.valueOf(toDouble(s, 0)).setScale(2, RoundingMode.DOWN);
        String text = d.toPlainString();
        return decimalPart ? text.substring(text.indexOf('.')) : text;
    }
}
