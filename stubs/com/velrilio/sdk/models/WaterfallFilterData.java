package com.velrilio.sdk.models;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the WindMill (ToBid) ad SDK: one waterfall entry that a filter looks at. */
public class WaterfallFilterData {
    private final String placementId;
    private final Map<String, Object> values = new HashMap<>();

    public WaterfallFilterData(String placementId, Map<String, Object> values) {
        this.placementId = placementId;
        if (values != null) {
            this.values.putAll(values);
        }
    }

    public String getPlacementId() {
        return placementId;
    }

    public Object getWithKey(String key) {
        return values.get(key);
    }
}
