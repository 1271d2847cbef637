/*
 * Groups float samples by tag into MetricStats entries, created on first use, but only while
 * enabled, which is off until setEnabled(true). Also exposes a comparator that orders tag and
 * value pairs by value, largest first.
 */
package com.zb.sdk;

import android.util.Pair;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class MetricsCollector {

    public boolean enabled = false;
    public final Map<String, MetricStats> statsByKey = new HashMap<>();

    public void setEnabled(boolean value) {
        enabled = value;
    }

    public void record(String tag, float value) {
        if (!enabled) return;
        MetricStats stats = statsByKey.get(tag);
        if (stats == null) {
            stats = new MetricStats();
            statsByKey.put(tag, stats);
        }
        stats.add(value);
    }

    public final Comparator<Pair<String, Float>> descendingByValue = new Comparator<Pair<String, Float>>() {
        @Override
        public
        int compare(Pair<String, Float> o1, Pair<String, Float> o2) {
            float v1 = o1.second;
            float v2 = o2.second;
            // For example, comparing (a, 2) with (b, 5) returns 1, so b sorts before a. Equal
            // values and NaN both return 0.
            return v2 > v1 ? 1 : (v1 > v2 ? -1 : 0);
        }
    };

}
