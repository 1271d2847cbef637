package com.zb.sdk;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the server writes them ("yyyy-MM-dd", optionally followed by a time).
 */
public class DateChecker {

    public static boolean isToday(String date) {
        if (StringUtils2.isEmpty(date) || date.length() < 10) {
            return false;
        }
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        return date.substring(0, 10).equals(today);
    }
}
