package com.velrilio.sdk.models;

import com.velrilio.sdk.WindMillError;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the WindMill (ToBid) ad SDK: an app's waterfall filter, as groups of conditions (all of a group must
 * hold); {@link #doFilter} gives the error of an entry to leave out, or null.
 */
public abstract class WMFilter {
    protected final List<List<WMFilterItem>> stack = new ArrayList<>();

    public abstract WindMillError doFilter(WaterfallFilterData data);

    /** Adds a group of conditions. */
    public WMFilter and(List<WMFilterItem> group) {
        stack.add(group);
        return this;
    }

    /** One condition: the entry's value under the key, compared with the operator. */
    public static class WMFilterItem {
        public final String key;
        public final int op;
        public final Object value;

        public WMFilterItem(String key, int op, Object value) {
            this.key = key;
            this.op = op;
            this.value = value;
        }
    }
}
