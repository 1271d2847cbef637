/*
 * Decides whether a waterfall entry, described by a WaterfallFilterData, is rejected for one
 * placement. The inherited stack holds groups of conditions: the groups are alternatives tried in
 * order, and within a group every condition must hold. The first group that fully matches yields
 * an error chosen by the keys it tested, with price taking precedence over source, bidding type
 * and channel. Null means the entry is not filtered, and any exception also gives null.
 */
package com.velrilio.sdk;

import android.text.TextUtils;

import com.velrilio.sdk.models.WMFilter;
import com.velrilio.sdk.models.WaterfallFilterData;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WMWaterfallFilter extends WMFilter {
    /**
     * Only data whose placement id equals this exact string is filtered; an empty value turns the
     * filter off.
     */
    public String placementID;

    public WMWaterfallFilter(String placementID) {
        this.placementID = placementID;
    }

    public static final String KEY_E_CPM = "eCpm";
    public static final String KEY_ADN_PLACEMENT_ID = "adnPlacementId";
    public static final String KEY_CHANNEL_ID = "channelId";
    public static final String KEY_BIDDING_TYPE = "biddingType";

    public static final String C2S = "c2s";
    public static final String S2S = "s2s";
    public static final String NORMAL = "normal";

    /**
     * 依次按每组条件过滤, 返回第一个命中的错误
     */
    @Override
    public WindMillError doFilter(WaterfallFilterData data) {
        try {
            if (TextUtils.isEmpty(placementID)) {
                return null;
            }
            if (data == null || stack.isEmpty()) {
                return null;
            }
            // Compared with equals, so a null id in the data never matches.
            if (!placementID.equals(data.getPlacementId())) {
                return null;
            }
            for (int i = 0; i < stack.size(); i++) {
                WindMillError error = doFilter(data, stack.get(i));
                if (error != null) {
                    return error;
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Accepts numeric strings or any Number and returns null for anything else, including null and
     * unparsable text; callers treat null as a failed condition. Example: "12.5" gives 12.5 and
     * Integer 3 gives 3.0.
     */
    public Double doubleValue(Object obj) {
        if (obj instanceof String) {
            try {
                Double x = Double.parseDouble((String) obj);
                return x;
            } catch (Exception e) {
                return null;
            }
        } else if (obj instanceof Number) {
            return ((Number) obj).doubleValue();
        }
        return null;
    }

    /**
     * 组内所有条件都满足时才返回对应的错误
     */
    public WindMillError doFilter(WaterfallFilterData data, List<WMFilter.WMFilterItem> andStack) {
        try {
            // Collects the keys of the conditions that passed; only these keys choose the returned
            // error.
            Set<String> checkList = new HashSet<>();
            if (data == null || andStack.isEmpty()) {
                return null;
            }
            for (WMFilterItem item : andStack) {
                // Items missing a key or a value are skipped without failing the group; if every
                // item is skipped, the set stays empty and no error is returned.
                if (item.key == null || item.value == null) {
                    continue;
                }
                boolean success = false;
                Object tmp = data.getWithKey(item.key);

                switch (item.op) {
                    // Op 1 is equality. For the price key both sides must parse, and a price at or
                    // below zero or a different value fails the group. Other keys compare the data
                    // value with the condition value as a string; a missing data value throws and
                    // ends in the outer catch.
                    case 1:
                        if (item.key.equals(KEY_E_CPM)) {
                            if (doubleValue(tmp) != null && doubleValue(item.value) != null) {
                                if (doubleValue(tmp) <= 0) {
                                    break;
                                }
                                if (!doubleValue(tmp).equals(doubleValue(item.value))) {
                                    break;
                                }
                            } else {
                                return null;
                            }
                        } else {
                            if (!tmp.equals(String.valueOf(item.value))) {
                                return null;
                            }
                        }
                        success = true;
                        break;
                    // Op 2 is membership: the value must be a Collection containing the data
                    // value, and any other value fails the group.
                    case 2:
                        if (item.value instanceof Collection) {
                            if (!((Collection) item.value).contains(tmp)) {
                                return null;
                            }
                            success = true;
                        }
                        break;
                    // Op 7 passes strictly between 0 and the value: price 5 against 10 passes,
                    // while 0 or 10 fail.
                    case 7:
                        if (doubleValue(tmp) != null && doubleValue(item.value) != null &&
                                doubleValue(tmp) > 0 && doubleValue(tmp) < doubleValue(item.value)) {
                            success = true;
                        }
                        break;
                    // Op 5 passes above 0 and up to the value: 10 against 10 passes.
                    case 5:
                        if (doubleValue(tmp) != null &&
                                doubleValue(item.value) != null &&
                                doubleValue(tmp) > 0 &&
                                doubleValue(tmp) <= doubleValue(item.value)) {
                            success = true;
                        }
                        break;
                    // Op 6 is strictly greater, with no positive-price check: 11 against 10
                    // passes.
                    case 6:
                        if (doubleValue(tmp) != null && doubleValue(item.value) != null && doubleValue(tmp) > doubleValue(item.value)) {
                            success = true;
                        }
                        break;
                    // Op 4 is at least the value; it falls into default, which only breaks.
                    // Unknown op codes leave success false and fail the group.
                    case 4:
                        if (doubleValue(tmp) != null && doubleValue(item.value) != null && doubleValue(tmp) >= doubleValue(item.value)) {
                            success = true;
                        }
                    default:
                        break;
                }
                if (!success) {
                    return null;
                }
                checkList.add(item.key);
            }
            // The order of these checks sets precedence: a group that tested both price and
            // channel reports the price error.
            if (checkList.contains(KEY_E_CPM)) {
                return WindMillError.ERROR_AD_LOAD_NETWORK_PRICE_FILTER;
            }
            if (checkList.contains(KEY_ADN_PLACEMENT_ID)) {
                return WindMillError.ERROR_AD_LOAD_NETWORK_SOURCE_FILTER;
            }
            if (checkList.contains(KEY_BIDDING_TYPE)) {
                return WindMillError.ERROR_AD_LOAD_NETWORK_BIDDING_FILTER;
            }
            if (checkList.contains(KEY_CHANNEL_ID)) {// 源渠道
                return WindMillError.ERROR_AD_LOAD_NETWORK_FILTER;
            }
            return null;
        } catch (Throwable throwable) {
            // Any runtime failure in a group counts as no match for that group.
            return null;
        }
    }

}
