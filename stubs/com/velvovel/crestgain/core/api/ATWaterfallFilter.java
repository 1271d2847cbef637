package com.velvovel.crestgain.core.api;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the CrestGain (CMC) mediation SDK: leaves ad sources out of a waterfall by network placement id. */
public class ATWaterfallFilter {
    private final List<String> networkPlacementIds = new ArrayList<>();

    public ATWaterfallFilter filterNetworkPlacementIds(List<String> ids) {
        if (ids != null) {
            networkPlacementIds.addAll(ids);
        }
        return this;
    }

    public boolean filters(String networkPlacementId) {
        return networkPlacementId != null && networkPlacementIds.contains(networkPlacementId);
    }
}
