package com.zb.sdk;

/**
 * Running count, sum and extremes of the values recorded under one tag.
 */
public class MetricStats {
    public int count;
    public float sum;
    public float min = Float.MAX_VALUE;
    public float max = -Float.MAX_VALUE;

    public void add(float value) {
        count++;
        sum += value;
        min = Math.min(min, value);
        max = Math.max(max, value);
    }
}
