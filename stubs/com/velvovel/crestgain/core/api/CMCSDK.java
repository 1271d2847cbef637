package com.velvovel.crestgain.core.api;

import android.content.Context;

import com.velvovel.crestgain.core.common.Strategy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the CrestGain (CMC) mediation SDK (no registry serves it). It initialises, keeps the app's settings
 * and filters, and loads each placement through the ad sources of its strategy: the custom adapters named there by
 * class name are created and asked for an ad, one after another, and their results are reported back. The strategy
 * is read from the local strategy file given to {@link #setLocalStrategyAssetPath} (an asset, or a file path); the
 * mediation server that would send it is not rebuilt. A placement without a strategy reports no fill.
 */
public final class CMCSDK {
    private static Context context;
    private static String appId;
    private static String appKey;
    private static String channel;
    private static String subChannel;
    private static boolean networkLogDebug;
    private static final Map<String, Object> customMap = new HashMap<>();
    private static final Map<String, Map<String, Object>> placementCustomMaps = new HashMap<>();
    private static final Map<String, List<String>> filterAdSourceIds = new HashMap<>();
    private static final Map<String, List<String>> filterNetworkFirmIds = new HashMap<>();
    private static final Map<String, List<String>> forbidShowNetworkFirmIds = new HashMap<>();
    private static final Map<String, ATWaterfallFilter> waterfallFilters = new HashMap<>();

    private CMCSDK() {
    }

    public static synchronized void init(Context ctx, String id, String key) {
        context = ctx.getApplicationContext();
        appId = id;
        appKey = key;
    }

    public static synchronized boolean isInit() {
        return context != null;
    }

    public static synchronized Context getContext() {
        return context;
    }

    public static void setLocalStrategyAssetPath(Context ctx, String path) {
        Strategy.setLocalPath(ctx.getApplicationContext(), path);
    }

    public static synchronized void setChannel(String value) {
        channel = value;
    }

    public static synchronized void setSubChannel(String value) {
        subChannel = value;
    }

    public static String getSDKVersionName() {
        return "stand-in";
    }

    public static boolean isNetworkLogDebug() {
        return networkLogDebug;
    }

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }

    /** Personalised ads are not offered by this stand-in: 0. */
    public static int getPersionalizedAdStatus() {
        return 0;
    }

    public static synchronized void initCustomMap(Map<String, Object> map) {
        customMap.clear();
        if (map != null) {
            customMap.putAll(map);
        }
    }

    public static synchronized void initPlacementCustomMap(String placementId, Map<String, Object> map) {
        placementCustomMaps.put(placementId, map == null ? new HashMap<>() : new HashMap<>(map));
    }

    /** The custom map of the placement, or the global one when the placement has none. */
    public static synchronized Map<String, Object> getCustomMap(String placementId) {
        Map<String, Object> map = placementCustomMaps.get(placementId);
        return new HashMap<>(map != null ? map : customMap);
    }

    public static synchronized void setFilterAdSourceIdList(String placementId, List<String> adSourceIds) {
        put(filterAdSourceIds, placementId, adSourceIds);
    }

    public static synchronized void setFilterNetworkFirmIdList(String placementId, List<String> networkFirmIds) {
        put(filterNetworkFirmIds, placementId, networkFirmIds);
    }

    public static synchronized void setForbidShowNetworkFirmIdList(String placementId, List<String> networkFirmIds) {
        put(forbidShowNetworkFirmIds, placementId, networkFirmIds);
    }

    public static synchronized void putFilter(String placementId, ATWaterfallFilter filter) {
        waterfallFilters.put(placementId, filter);
    }

    public static synchronized void removeFilterWithPlacementId(String placementId) {
        waterfallFilters.remove(placementId);
    }

    /** Whether an ad source of the placement is left out of its waterfall by the filters set here. */
    public static synchronized boolean isFiltered(String placementId, String adSourceId, int networkFirmId,
                                                  String networkPlacementId) {
        ATWaterfallFilter filter = waterfallFilters.get(placementId);
        return contains(filterAdSourceIds, placementId, adSourceId)
                || contains(filterNetworkFirmIds, placementId, String.valueOf(networkFirmId))
                || filter != null && filter.filters(networkPlacementId);
    }

    /** Whether ads of that network may not be shown in the placement. */
    public static synchronized boolean isShowForbidden(String placementId, int networkFirmId) {
        return contains(forbidShowNetworkFirmIds, placementId, String.valueOf(networkFirmId));
    }

    private static void put(Map<String, List<String>> lists, String placementId, List<String> list) {
        if (list == null || list.isEmpty()) {
            lists.remove(placementId);
        } else {
            lists.put(placementId, list);
        }
    }

    private static boolean contains(Map<String, List<String>> lists, String placementId, String value) {
        List<String> list = lists.get(placementId);
        return list != null && list.contains(value);
    }
}
