/*
 * Holds a text with width and height. matches compares case-insensitively and also accepts the
 * text with one trailing carriage return removed, so "Ok\r" matches "ok".
 */
package com.zb.sdk;

public class TextRule {
    public static String LINE_END = "\r";
    final String text;
    final float width;
    final float height;

    public TextRule(String text, float width, float height) {
        this.text = text;
        this.height = height;
        this.width = width;
    }

    public boolean matches(String o) {
        if (this.text.equalsIgnoreCase(o)) return true;
        if (this.text.endsWith(LINE_END)) {
            if (this.text.substring(0,this.text.length()-1).equalsIgnoreCase(o)) return true;
        }
        return false;
    }
}
