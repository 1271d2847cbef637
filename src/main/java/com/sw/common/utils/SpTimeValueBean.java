package com.sw.common.utils;

/**
 * 带日期的值：TodaySpUtils 只在日期为今天时取回 value。
 */
public class SpTimeValueBean<T> {
    private String date;
    private T value;

    public SpTimeValueBean(String date, T value) {
        this.date = date;
        this.value = value;
    }

    public String getDate() {
        return date;
    }

    public T getValue() {
        return value;
    }
}
