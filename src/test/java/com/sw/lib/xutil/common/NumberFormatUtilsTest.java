package com.sw.lib.xutil.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NumberFormatUtilsTest {

    @Test
    public void moneyIsCutNotRoundedAndKeepsItsScale() {
        assertEquals("12.34", NumberFormatUtils.formatDecimal("12.349", 2));
        assertEquals("3.00", NumberFormatUtils.formatDecimal(3, 2));
        assertEquals("-0.50", NumberFormatUtils.formatAmount("-0.509", 2));
        assertEquals("0.00", NumberFormatUtils.format("abc", 2));
        assertEquals("0.00", NumberFormatUtils.handleBigDecimal(null, 2));
    }

    @Test
    public void formatNumberDropsTrailingZeros() {
        assertEquals("12.5", NumberFormatUtils.formatNumber("12.50"));
        assertEquals("3", NumberFormatUtils.formatNumber(3.0f));
        assertEquals("0", NumberFormatUtils.formatRewardAmount("0.004"));
    }

    @Test
    public void numbersInsideTextAreFormattedAndTextKept() {
        assertEquals("余额12.34元，今日0.10元", NumberFormatUtils.formatNumbersInString("余额12.3456元，今日0.1元", 2));
    }

    @Test
    public void stringNumbersFallBackToDefaults() {
        assertEquals(12, StringUtils.toInt("12.9", 0));
        assertEquals(7, StringUtils.toInt("x", 7));
        assertEquals(1.5, StringUtils.toDouble(" 1.5 ", 0), 0);
        assertEquals(0.25, StringUtils.parseDouble(null, 0.25), 0);
        assertEquals(".50", StringUtils.formatNumber("12.5", true));
        assertEquals("12.50", StringUtils.formatNumber("12.5", false));
    }
}
