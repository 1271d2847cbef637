package com.sw.lib.xutil.data;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * SimpleDateFormat 非线程安全：共享的格式在使用时加锁。
 */
public final class DateUtils {

    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    public static final SimpleDateFormat dateFormat = DATE_FORMAT;

    public static final SimpleDateFormat MONTH_FORMAT = new SimpleDateFormat("yyyy-MM", Locale.CHINA);

    /** 毫秒时间戳的日期，如 "2024-03-05" */
    public static String formatDate(long millis) {
        synchronized (DATE_FORMAT) {
            return DATE_FORMAT.format(new Date(millis));
        }
    }

    public static String formatMonth(long millis) {
        synchronized (MONTH_FORMAT) {
            return MONTH_FORMAT.format(new Date(millis));
        }
    }

    /** 今天的日期 */
    public static String today() {
        return formatDate(System.currentTimeMillis());
    }
}
