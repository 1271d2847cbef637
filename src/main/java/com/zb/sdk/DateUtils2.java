/*
 * Formats the current time in the default time zone: isToday compares a string with today's
 * yyyy-MM-dd text, and getHourStamp returns the current time as yyyyMMddHH.
 */
package com.zb.sdk;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils2 {

    public static boolean isToday(String time) {
        if (StringUtils2.isEmpty(time)) {
            return false;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date now = new Date();
        String nowString = sdf.format(now);
        return time.equals(nowString);
    }

    public static String getHourStamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHH");
        return sdf.format(new Date());
    }
}
