package com.talnobex.common.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Deep-link tracking settings: how many seconds to watch whether the app leaves the foreground, and
 * the ids of the known schemes.
 */
public final class ConstantInfo {
    public static int checkDuration = 3;
    public static final Map<Integer, String> schemeMap = new ConcurrentHashMap<>();

    private ConstantInfo() {
    }
}
