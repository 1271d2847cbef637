/*
 * Orders AppEntry objects for sorting, with higher priority first and, among equal priorities,
 * user apps ahead of the rest.
 */
package com.baidu.device;

import java.util.Comparator;

class AppEntryComparator implements Comparator {
    public final AppInfoStore store;

    public AppEntryComparator(AppInfoStore store) {
        this.store = store;
    }

    public int compareEntries(AppEntry first, AppEntry second) {
        // The reversed subtraction sorts in descending order: priorities 3 and 5 give 5 - 3 = 2,
        // so the first entry goes after the second.
        int difference = second.priority - first.priority;

        if (difference == 0) {
            if (first.userApp && second.userApp) {
                return 0;
            }

            if (first.userApp) {
                return -1;
            }

            if (second.userApp) {
                return 1;
            }
        }

        // Two non-user entries with equal priority reach here with a difference of 0.
        return difference;
    }

    @Override
    public int compare(Object first, Object second) {
        return this.compareEntries((AppEntry) first, (AppEntry) second);
    }
}
