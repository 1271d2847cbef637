/*
 * Arithmetic helpers that go through BigDecimal to avoid binary rounding errors. The double
 * variants convert through Double.toString, and the String variants parse the text directly.
 */
package com.zb.sdk;

import java.math.BigDecimal;

/**
 * 精确的加减乘除法工具类
 */
public class DecimalMath {
    public static double add2(double a, double b){
        // Double.toString gives the shortest decimal form, so add2(0.1, 0.2) returns 0.3 and not
        // 0.30000000000000004.
        BigDecimal big1=new BigDecimal(Double.toString(a));
        BigDecimal big2=new BigDecimal(Double.toString(b));
        return big1.add(big2).doubleValue();
    }
    public static double subtract2(double a,double b){
        BigDecimal big1 = new BigDecimal(Double.toString(a));
        BigDecimal big2 = new BigDecimal(Double.toString(b));
        return big1.subtract(big2).doubleValue();
    }
    public static BigDecimal divide2(String page_money_today, String page_money_record_limit) {
        // divide with no scale throws ArithmeticException when the quotient has no exact decimal
        // form. For example, "1" and "3" throw, while "1" and "4" give 0.25.
        return new BigDecimal(page_money_today).divide(new BigDecimal(page_money_record_limit));
    }

    public static BigDecimal multiply2(String str, String str2) {
        return new BigDecimal(str).multiply(new BigDecimal(str2));
    }

    public static BigDecimal subtractScaled(String str, String str2) {
        // ROUND_DOWN cuts toward zero at four decimal places. "1.23456" minus "0" gives 1.2345,
        // and "-1.23456" minus "0" gives -1.2345.
        return new BigDecimal(str).subtract(new BigDecimal(str2)).setScale(4, BigDecimal.ROUND_DOWN);
    }

}
