package com.sw.lib.xutil.common;

import java.util.regex.Pattern;

public final class RegexUtils {

    /** QQ 号：5 到 11 位数字，首位非 0 */
    public static final Pattern QQ = Pattern.compile("[1-9]\\d{4,10}");

    public static boolean isQQ(CharSequence input) {
        return input != null && QQ.matcher(input).matches();
    }
}
