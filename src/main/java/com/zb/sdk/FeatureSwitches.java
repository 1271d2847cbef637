package com.zb.sdk;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Switches the server turns on by id (its function list and ad config): 1 = business school
 * entry, 10 = reward video, 11 = interstitial mode, 12 = splash type, 15 = splash on return,
 * 10010 = newcomer guide, 10011 = ad limits from risk control. Also the SDK ids and share type
 * the server sends.
 */
public class FeatureSwitches {

    public static final SparseIntArray enabledFlags = new SparseIntArray();
    public static boolean overrideActive;
    public static boolean overrideValue;
    public static List<Integer> ids = new ArrayList<>();
    public static int currentPage;

    public static synchronized void enableFlag(int id) {
        enabledFlags.put(id, 1);
    }

    public static synchronized void setValue(int id, int value) {
        enabledFlags.put(id, value);
    }

    public static synchronized int getValue(int id) {
        return enabledFlags.get(id);
    }

    public static boolean isOption1Enabled() {
        return getValue(1) == 1;
    }

    public static boolean isOption15Enabled() {
        return getValue(15) == 1;
    }

    public static boolean isOption10011Enabled() {
        return getValue(10011) == 1;
    }

    public static boolean isRewardVideoEnabled() {
        return getValue(10) == 1;
    }

    /** The patch-ad limits apply only while risk-control ad limits are on. */
    public static boolean skipPatchLimit() {
        return !isOption10011Enabled();
    }

    public static synchronized List<Integer> getIds() {
        return ids;
    }

    public static synchronized void setIds(List<Integer> list) {
        ids = list == null ? new ArrayList<Integer>() : list;
    }

    public static int getCurrentPage() {
        return currentPage;
    }

    public static void setCurrentPage(int page) {
        currentPage = page;
    }
}
